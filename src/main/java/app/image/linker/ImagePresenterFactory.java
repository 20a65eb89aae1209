/*
 * Supplies the card's presenter by asking the scope module for it each time get is called, failing
 * with NullPointerException if the module returns null. The component wraps this factory in
 * DoubleCheck, so within one component the module is asked at most once.
 */
package app.image.linker;

import app.image.linker.ImageCardBuilder.ImageCardScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImagePresenterFactory implements Factory<ImagePresenter> {
    public final ImageCardScope module;

    public ImagePresenterFactory(ImageCardScope imageCardScope) {
        this.module = imageCardScope;
    }

    public static ImagePresenterFactory create(ImageCardScope imageCardScope) {
        return new ImagePresenterFactory(imageCardScope);
    }

    public static ImagePresenter providePresenter(ImageCardScope imageCardScope) {
        ImagePresenter presenter = imageCardScope.presenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public ImagePresenter get() {
        return providePresenter(this.module);
    }
}
