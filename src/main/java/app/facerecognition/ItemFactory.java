/*
 * Supplies the FaceRecognitionRequest for injection by calling buildRequest() on the
 * FaceRecognitionArgs module each time get() runs. Only the caching provider that wraps this
 * factory makes the result shared.
 */
package app.facerecognition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemFactory implements Factory<FaceRecognitionRequest> {
    public final FaceRecognitionBuilder.FaceRecognitionArgs module;

    public ItemFactory(FaceRecognitionBuilder.FaceRecognitionArgs module) {
        this.module = module;
    }

    public static ItemFactory create(FaceRecognitionBuilder.FaceRecognitionArgs module) {
        return new ItemFactory(module);
    }

    public static FaceRecognitionRequest provideItem(FaceRecognitionBuilder.FaceRecognitionArgs instance) {
        FaceRecognitionRequest provideItem = instance.buildRequest();
        // Null from buildRequest() is rejected here, so the controller never receives a null
        // request.
        Preconditions.checkNotNull(provideItem, "Cannot return null from a non-@Nullable @Provides method");
        return provideItem;
    }

    @Override
    public FaceRecognitionRequest get() {
        return provideItem(this.module);
    }
}
