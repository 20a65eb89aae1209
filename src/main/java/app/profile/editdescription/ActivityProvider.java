/*
 * Dagger factory that supplies the screen's activity by asking the description module for it. The
 * component wraps it in a DoubleCheck, so the module is asked at most once per component.
 */
package app.profile.editdescription;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<XhsActivity> {
    public final EditDescriptionBuilder.DescriptionModule module;

    public ActivityProvider(EditDescriptionBuilder.DescriptionModule descriptionModule) {
        this.module = descriptionModule;
    }

    public static ActivityProvider create(EditDescriptionBuilder.DescriptionModule descriptionModule) {
        return new ActivityProvider(descriptionModule);
    }

    public static XhsActivity provideActivity(EditDescriptionBuilder.DescriptionModule descriptionModule) {
        XhsActivity activity = descriptionModule.activity();
        // A null activity from the module fails here with a NullPointerException and never reaches
        // injected code.
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        return activity;
    }

    @Override
    public XhsActivity get() {
        return provideActivity(this.module);
    }
}
