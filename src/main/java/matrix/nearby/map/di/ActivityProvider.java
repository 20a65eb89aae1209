/*
 * Supplies the host activity taken from NearbyMapScope to the component, and rejects a null
 * activity.
 */
package matrix.nearby.map.di;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<XhsActivity> {
    public final NearbyMapBuilder.NearbyMapScope scope;

    public ActivityProvider(NearbyMapBuilder.NearbyMapScope scope) {
        this.scope = scope;
    }

    @Override
    public XhsActivity get() {
        return provideActivity(scope);
    }

    public static ActivityProvider create(NearbyMapBuilder.NearbyMapScope scope) {
        return new ActivityProvider(scope);
    }

    /**
     * Reads scope.activity() on each call. Because the component wraps this provider in
     * DoubleCheck, it runs at most once per component, and every consumer receives that first
     * activity.
     */
    public static XhsActivity provideActivity(NearbyMapBuilder.NearbyMapScope scope) {
        XhsActivity activity = scope.activity();
        return Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    }
}
