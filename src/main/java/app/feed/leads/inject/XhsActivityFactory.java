/*
 * Dagger factory for the XhsActivity in which get() calls provideActivity, which takes the
 * module's provideContext() result and throws NullPointerException if it is null. Each get()
 * reaches the module again, and the DoubleCheck wrapper in LeadsComponent keeps the first activity
 * for reuse.
 */
package app.feed.leads.inject;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XhsActivityFactory implements Factory<XhsActivity> {
    public final LiveBuilder.LiveModule module;

    public XhsActivityFactory(LiveBuilder.LiveModule liveModule) {
        this.module = liveModule;
    }

    public static XhsActivityFactory create(LiveBuilder.LiveModule liveModule) {
        return new XhsActivityFactory(liveModule);
    }

    public static XhsActivity provideActivity(LiveBuilder.LiveModule liveModule) {
        XhsActivity provideContext = liveModule.provideContext();
        Preconditions.checkNotNull(provideContext, "Cannot return null from a non-@Nullable @Provides method");
        return provideContext;
    }

    @Override
    public XhsActivity get() {
        return provideActivity(this.module);
    }
}
