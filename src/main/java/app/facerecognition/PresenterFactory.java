/*
 * Supplies the FaceRecognitionPresenter for injection by delegating to presenter() on the
 * FaceRecognitionArgs module. The component wraps this factory in a caching provider, so one
 * presenter is shared per component.
 */
package app.facerecognition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<FaceRecognitionPresenter> {
    public final FaceRecognitionBuilder.FaceRecognitionArgs module;

    public PresenterFactory(FaceRecognitionBuilder.FaceRecognitionArgs module) {
        this.module = module;
    }

    public static PresenterFactory create(FaceRecognitionBuilder.FaceRecognitionArgs module) {
        return new PresenterFactory(module);
    }

    public static FaceRecognitionPresenter provideItemPresenter(FaceRecognitionBuilder.FaceRecognitionArgs instance) {
        FaceRecognitionPresenter provideItemPresenter = instance.presenter();
        // A null presenter from the module throws here with this message, before any presenter
        // binding can happen.
        Preconditions.checkNotNull(provideItemPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideItemPresenter;
    }

    @Override
    public FaceRecognitionPresenter get() {
        return provideItemPresenter(this.module);
    }
}
