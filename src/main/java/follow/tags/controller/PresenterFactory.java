/*
 * Supplies FollowTagsPresenter by calling presenter() on the module. The component wraps this
 * factory in DoubleCheck, so injectMembers binds one presenter per component.
 */
package follow.tags.controller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<FollowTagsPresenter> {
    public final FollowTagsBuilder.FollowTagsModule module;

    public PresenterFactory(FollowTagsBuilder.FollowTagsModule module) {
        this.module = module;
    }

    @Override
    public FollowTagsPresenter get() {
        return providePresenter(module);
    }

    public static PresenterFactory create(final FollowTagsBuilder.FollowTagsModule module) {
        return new PresenterFactory(module);
    }

    /**
     * A null from presenter() fails here with NullPointerException before PresenterBinder ever
     * receives it.
     */
    public static FollowTagsPresenter providePresenter(final FollowTagsBuilder.FollowTagsModule instance) {
        return Preconditions.checkNotNull(instance.presenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
