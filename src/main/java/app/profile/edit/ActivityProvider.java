/*
 * Dagger factory that supplies the screen's activity by asking the module for it on each get call.
 * It caches nothing itself; the component wraps it in DoubleCheck, which turns it into a single
 * shared instance.
 */
package app.profile.edit;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import app.profile.edit.EditNewProfileBuilder.EditNewProfileModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<XhsActivity> {

    public final EditNewProfileModule module;

    public ActivityProvider(EditNewProfileModule editNewProfileModule) {
        this.module = editNewProfileModule;
    }

    public static ActivityProvider create(EditNewProfileModule editNewProfileModule) {
        return new ActivityProvider(editNewProfileModule);
    }

    public static XhsActivity provideActivity(EditNewProfileModule editNewProfileModule) {
        XhsActivity activity = editNewProfileModule.activity();
        // If the module returns null, this throws a NullPointerException at once instead of
        // injecting a null activity.
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        return activity;
    }

    @Override // javax.inject.Provider
    public XhsActivity get() {
        return provideActivity(this.module);
    }
}
