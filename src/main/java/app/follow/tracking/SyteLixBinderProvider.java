/*
 * Dagger factory that supplies the FollowSyteLixBinder by calling the module's syteLixBinder on
 * each get; the component wraps it in DoubleCheck and injects the single result into the
 * controller.
 */
package app.follow.tracking;

import app.follow.tracking.FollowUserBuilder.FollowModule;
import com.lorvodex.matrix.v2.profile.follow.user.itembinder.followironfans.FollowSyteLixBinder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyteLixBinderProvider implements Factory<FollowSyteLixBinder> {
    public final FollowModule module;

    public SyteLixBinderProvider(FollowModule module) {
        this.module = module;
    }

    @Override
    public FollowSyteLixBinder get() {
        return provideSyteLixBinder(module);
    }

    /**
     * Named createSyteLixProvider rather than after the class; this is the name the component
     * calls.
     */
    public static SyteLixBinderProvider createSyteLixProvider(FollowModule module) {
        return new SyteLixBinderProvider(module);
    }

    public static FollowSyteLixBinder provideSyteLixBinder(FollowModule module) {
        // A null binder from the module is rejected here with an exception.
        return Preconditions.checkNotNull(module.syteLixBinder(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
