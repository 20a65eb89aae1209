/*
 * Supplies the CommonFeedbackChannel that the component returns from getNoteRepository, taken from
 * the scope's createFeedBackBean, and refuses null.
 */
package matrix.nearby.map.di;

import feedback.type.CommonFeedbackChannel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the feedback channel returned by getNoteRepository; cached so all readers see one instance.
 */
public final class ModelProvider implements Factory<CommonFeedbackChannel> {
    public final NearbyMapBuilder.NearbyMapScope scope;

    public ModelProvider(NearbyMapBuilder.NearbyMapScope scope) {
        this.scope = scope;
    }

    @Override
    public CommonFeedbackChannel get() {
        return provideModel(scope);
    }

    public static ModelProvider create(NearbyMapBuilder.NearbyMapScope scope) {
        return new ModelProvider(scope);
    }

    /**
     * Despite the getter's repository name, this returns the scope's feedback bean. Each call
     * reaches the scope, and only the component's cache keeps it to one instance.
     */
    public static CommonFeedbackChannel provideModel(NearbyMapBuilder.NearbyMapScope scope) {
        return Preconditions.checkNotNull(scope.createFeedBackBean(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
