/*
 * Dagger factory that produces a FollowUserPresenter from a FollowUserComponentModule. The
 * component wraps it in DoubleCheck, so the presenter is created once.
 */
package app.profile.followuser.controller;

import app.profile.followuser.controller.FollowUserModule.FollowUserComponentModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<FollowUserPresenter>
{
    public final FollowUserComponentModule module;
    
    public PresenterProvider(final FollowUserComponentModule module) {
        this.module = module;
    }
    
    public static PresenterProvider create(final FollowUserComponentModule followUserComponentModule) {
        return new PresenterProvider(followUserComponentModule);
    }
    
    /**
     * Asks the module for a new presenter on every call and turns a null result into
     * NullPointerException.
     */
    public static FollowUserPresenter providePresenter(final FollowUserComponentModule followUserComponentModule) {
        return Preconditions.checkNotNull(followUserComponentModule.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    @Override
    public FollowUserPresenter get() {
        return providePresenter(this.module);
    }
}
