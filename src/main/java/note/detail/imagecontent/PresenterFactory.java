/*
 * Supplies the image-content presenter by asking the module for one on each get(). The component
 * wraps this factory in DoubleCheck, and that is what limits it to one presenter per component.
 */
package note.detail.imagecontent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<ImageContentPresenter> {
    public final ImageContentBuilder.ImageContentModule module;

    public PresenterFactory(ImageContentBuilder.ImageContentModule imageContentModule) {
        this.module = imageContentModule;
    }

    public static PresenterFactory create(ImageContentBuilder.ImageContentModule imageContentModule) {
        return new PresenterFactory(imageContentModule);
    }

    public static ImageContentPresenter providePresenter(ImageContentBuilder.ImageContentModule imageContentModule) {
        // A null presenter from the module fails here with a NullPointerException.
        return Preconditions.checkNotNull(imageContentModule.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ImageContentPresenter get() {
        return providePresenter(this.module);
    }
}
