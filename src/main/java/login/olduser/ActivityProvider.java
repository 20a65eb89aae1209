/*
 * Dagger factory that supplies the XhsActivity from an OldUserSelectModule. get delegates to the
 * static provideActivity, so a caller can use either the Provider instance or the static form.
 */
package login.olduser;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<XhsActivity> {
    public final OldUserSelectBuilder.OldUserSelectModule module;

    public ActivityProvider(OldUserSelectBuilder.OldUserSelectModule module) {
        this.module = module;
    }

    public static XhsActivity provideActivity(OldUserSelectBuilder.OldUserSelectModule instance) {
        XhsActivity activity = instance.activity();
        // If the module's activity() returns null, the failure happens here with this message,
        // instead of null reaching the injected controller.
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        return activity;
    }

    public static ActivityProvider create(OldUserSelectBuilder.OldUserSelectModule module) {
        return new ActivityProvider(module);
    }

    @Override // javax.inject.Provider
    public XhsActivity get() {
        return provideActivity(this.module);
    }
}
