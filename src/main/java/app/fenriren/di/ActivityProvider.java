/*
 * Dagger factory that supplies the XhsActivity held by an AtMyFollowModule. get() delegates to the
 * static provideActivity, which calls module.activity() on every request and throws a
 * NullPointerException with a fixed message if it returns null. The factory caches nothing itself.
 */
package app.fenriren.di;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import app.fenriren.di.AtMyFollowBuilder.AtMyFollowModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<XhsActivity> {
    public final AtMyFollowModule module;

    public ActivityProvider(AtMyFollowModule module) {
        this.module = module;
    }

    public static ActivityProvider create(AtMyFollowModule module) {
        return new ActivityProvider(module);
    }

    public static XhsActivity provideActivity(AtMyFollowModule instance) {
        return Preconditions.checkNotNull(instance.activity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }


    @Override
    public XhsActivity get() {
        return provideActivity(module);
    }
}
