/*
 * Supplies the XhsActivity binding by reading it from an EditLocationDetailBuilder.Module. get()
 * delegates to the static provideActivity, so both paths give the same result, and the component
 * exposes it through activity().
 */
package matrix.profile.location;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<XhsActivity> {
    public final EditLocationDetailBuilder.Module module;

    public ActivityProvider(EditLocationDetailBuilder.Module module) {
        this.module = module;
    }

    public static ActivityProvider create(EditLocationDetailBuilder.Module module) {
        return new ActivityProvider(module);
    }

    public static XhsActivity provideActivity(EditLocationDetailBuilder.Module module) {
        XhsActivity activity = module.activity();
        // A null activity from the module throws a NullPointerException here, at injection time,
        // rather than later inside the controller.
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        return activity;
    }

    @Override // javax.inject.Provider
    public XhsActivity get() {
        return provideActivity(this.module);
    }
}
