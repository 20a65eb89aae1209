/*
 * Dagger factory for the recommend item binder: get calls the module's recommendItemBinder every
 * time and caches nothing, so a single instance depends on the DoubleCheck wrapper in the
 * component.
 */
package app.follow.tracking;

import app.follow.tracking.FollowUserBuilder.FollowModule;
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendItemBinder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BinderProvider implements Factory<SingleMineZoRecommendItemBinder> {
    public final FollowModule module;

    public BinderProvider(FollowModule module) {
        this.module = module;
    }

    @Override
    public SingleMineZoRecommendItemBinder get() {
        return provideBinder(module);
    }

    /**
     * Static creation hook that the component calls when it builds its providers.
     */
    public static BinderProvider createBinderProvider(FollowModule module) {
        return new BinderProvider(module);
    }

    public static SingleMineZoRecommendItemBinder provideBinder(FollowModule module) {
        return Preconditions.checkNotNull(module.recommendItemBinder(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
