/*
 * Dagger factory that supplies the module's XhsActivity. Its get delegates to the static
 * provideActivity, so the lookup can also run without an instance. A null from module.activity()
 * throws NullPointerException with the given message.
 */
package app.group.announcement;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<XhsActivity> {
    public final EditGroupAnnouncementBuilder.Module module;

    public ActivityProvider(EditGroupAnnouncementBuilder.Module module) {
        this.module = module;
    }

    public static ActivityProvider create(EditGroupAnnouncementBuilder.Module module) {
        return new ActivityProvider(module);
    }

    public static XhsActivity provideActivity(EditGroupAnnouncementBuilder.Module module) {
        XhsActivity activity = module.activity();
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        return activity;
    }

    @Override
    public XhsActivity get() {
        return provideActivity(this.module);
    }
}
