/*
 * Supplies the page's activity to the injection graph by reading it from the Link module. get
 * delegates to the static provideActivity, which fails fast when the link has no activity.
 */
package app.profile.editinfo.page;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<XhsActivity> {
    public final EditInfoRouter.Link link;

    public ActivityProvider(EditInfoRouter.Link link) {
        this.link = link;
    }

    @Override
    public XhsActivity get() {
        return provideActivity(this.link);
    }

    public static XhsActivity provideActivity(EditInfoRouter.Link link) {
        // A null activity throws NullPointerException with this message here instead of reaching
        // the controller.
        return Preconditions.checkNotNull(link.activity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivityProvider create(EditInfoRouter.Link link) {
        return new ActivityProvider(link);
    }
}
