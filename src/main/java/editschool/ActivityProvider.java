/*
 * Supplies the screen's activity to the dependency graph by asking EditSchoolModule.activity() on
 * every get() call. A null result is rejected by Preconditions.checkNotNull, which throws with the
 * given message.
 */
package editschool;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<XhsActivity> {
    public final EditSchoolBuilder.EditSchoolModule module;

    public ActivityProvider(EditSchoolBuilder.EditSchoolModule editSchoolModule) {
        this.module = editSchoolModule;
    }

    public static ActivityProvider create(EditSchoolBuilder.EditSchoolModule editSchoolModule) {
        return new ActivityProvider(editSchoolModule);
    }

    /**
     * Reads the module afresh on each call and caches nothing. The single shared activity comes
     * from the DoubleCheck wrapper that EditSchoolComponentImpl puts around this factory.
     */
    public static XhsActivity provideActivity(EditSchoolBuilder.EditSchoolModule editSchoolModule) {
        return Preconditions.checkNotNull(editSchoolModule.activity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public XhsActivity get() {
        return provideActivity(this.module);
    }
}
