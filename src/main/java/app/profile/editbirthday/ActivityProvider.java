/*
 * Supplies the birthday screen's XhsActivity to the component by asking the BirthdayModule for it
 * on each get(); the component wraps this factory, so in practice the module is asked only once.
 */
package app.profile.editbirthday;

import app.profile.editbirthday.EditBirthdayBuilder.BirthdayModule;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<XhsActivity> {
    public final BirthdayModule module;

    public ActivityProvider(BirthdayModule module) {
        this.module = module;
    }

    @Override
    public XhsActivity get() {
        return provideActivity(module);
    }

    public static XhsActivity provideActivity(BirthdayModule instance) {
          // Throws NullPointerException with this message if the module's activity() returns null.
          return Preconditions.checkNotNull(instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivityProvider create(BirthdayModule module) {
        return new ActivityProvider(module);
    }
}
