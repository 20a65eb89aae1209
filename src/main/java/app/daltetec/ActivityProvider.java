/*
 * Dagger factory that returns the module's activity, throwing a NullPointerException when
 * module.activity() returns null. DaggerDalteTecComponent wraps it in DoubleCheck, so the module
 * is asked once per component and the same activity reaches the controller every time.
 */
package app.daltetec;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<XhsActivity>{

    public final DalteTecBuilder.DalteTecModule module;

    public ActivityProvider(DalteTecBuilder.DalteTecModule module) {
        this.module = module;
    }

    public static XhsActivity provideActivity(DalteTecBuilder.DalteTecModule module) {
        return Preconditions.checkNotNull(module.activity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivityProvider create(DalteTecBuilder.DalteTecModule module) {
        return new ActivityProvider(module);
    }

    @Override
    public XhsActivity get() {
        return provideActivity(module);
    }
}
