/*
 * Supplies the host activity to the component by asking the CalvoLixModule for it on each get
 * call; EditSchoolComponent wraps this factory in DoubleCheck, so the module is asked only once
 * per component.
 */
package calvolix;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import calvolix.CalvoLixBuilder.CalvoLixModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<XhsActivity> {
    public final CalvoLixModule module;

    public ActivityFactory(CalvoLixModule calvoLixModule) {
        this.module = calvoLixModule;
    }

    @Override
    public XhsActivity get() {
        return provideActivity(this.module);
    }

    public static ActivityFactory create(CalvoLixModule calvoLixModule) {
        return new ActivityFactory(calvoLixModule);
    }

    public static XhsActivity provideActivity(CalvoLixModule calvoLixModule) {
        XhsActivity activity = calvoLixModule.activity();
        // A null activity from the module fails here with a NullPointerException carrying this
        // message, so callers of get never receive null.
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        return activity;
    }
}
