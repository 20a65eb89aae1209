/*
 * Dagger factory that asks a TagFollowScope for a TagClickPresenter. presenter() builds a new
 * presenter on each call, so the DoubleCheck wrapper in the component is what keeps one presenter
 * per component.
 */
package matrix.profile.follow.tag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<TagClickPresenter> {
    public final TagFollowBuilder.TagFollowScope module;

    public PresenterProvider(TagFollowBuilder.TagFollowScope module) {
        this.module = module;
    }

    public static PresenterProvider create(TagFollowBuilder.TagFollowScope module) {
        return new PresenterProvider(module);
    }

    public static TagClickPresenter providePresenter(TagFollowBuilder.TagFollowScope module) {
        return Preconditions.checkNotNull(module.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TagClickPresenter get() {
        return providePresenter(this.module);
    }
}
