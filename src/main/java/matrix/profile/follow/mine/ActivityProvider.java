/*
 * Supplies the screen's XhsActivity by calling the module's activity() method on each get().
 * create builds the factory, and provideActivity makes the call, throwing a NullPointerException
 * with the shown message if the module returns null. DaggerMyFollowComponent wraps this factory in
 * a caching provider.
 */
package matrix.profile.follow.mine;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<XhsActivity> {
    public final MyFollowBuilder.MyFollowModule module;
    public ActivityProvider(MyFollowBuilder.MyFollowModule module) {
        this .module = module;
    }

    @Override
    public XhsActivity get() {
        return provideActivity(this .module);
    }
    public static ActivityProvider create(MyFollowBuilder.MyFollowModule module) {
        return new ActivityProvider(module);
    }
    public static XhsActivity provideActivity(MyFollowBuilder.MyFollowModule instance) {
        XhsActivity activity = instance.activity();
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        return activity;
    }

}
