/*
 * Supplies MyFollowPresenter from the module's presenter() method. get delegates to the static
 * providePresenter, which throws NullPointerException with the shown message on a null result.
 */
package matrix.profile.follow.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<MyFollowPresenter> {
    public final MyFollowBuilder.MyFollowModule module;
    public PresenterProvider(MyFollowBuilder.MyFollowModule module) {
        this .module = module;
    }

    public static PresenterProvider create(MyFollowBuilder.MyFollowModule module) {
        return new PresenterProvider(module);
    }
    @Override
    public MyFollowPresenter get() {
        return providePresenter(this .module);
    }
    public static MyFollowPresenter providePresenter(MyFollowBuilder.MyFollowModule instance) {
        MyFollowPresenter presenter = instance.presenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

}
