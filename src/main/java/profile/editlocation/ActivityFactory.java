/*
 * Supplies the host activity for the edit-location component by asking the module for it; a null
 * from the module raises a NullPointerException with the given message. The component wraps this
 * factory so the module is asked once.
 */
package profile.editlocation;

import static dagger.internal.Preconditions.checkNotNull;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.internal.Factory;

public final class ActivityFactory implements Factory<XhsActivity> {

    public final EditLocationBuilder.Module module;

    public ActivityFactory(EditLocationBuilder.Module module) {

        this.module = module;
    }

    public static XhsActivity provideActivity(EditLocationBuilder.Module module) {

        return checkNotNull(module.activity(),
                    "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivityFactory create(EditLocationBuilder.Module module) {

        return new ActivityFactory(module);
    }

    @Override
    public XhsActivity get() {
        return provideActivity(module);
    }
}
