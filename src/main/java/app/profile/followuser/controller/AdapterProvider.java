/*
 * Dagger factory that hands out the MultiTypeAdapter held by a FollowUserComponentModule. The
 * component wraps it in DoubleCheck, so one adapter is reused per component.
 */
package app.profile.followuser.controller;

import app.profile.followuser.controller.FollowUserModule.FollowUserComponentModule;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterProvider implements Factory<MultiTypeAdapter>
{
    public final FollowUserComponentModule module;
    
    public AdapterProvider(final FollowUserComponentModule module) {
        this.module = module;
    }
    
    public static AdapterProvider create(final FollowUserComponentModule followUserComponentModule) {
        return new AdapterProvider(followUserComponentModule);
    }
    
    /**
     * Reads the adapter straight from the module on every call. A null adapter raises
     * NullPointerException with the given message instead of being returned.
     */
    public static MultiTypeAdapter provideAdapter(final FollowUserComponentModule followUserComponentModule) {
        return Preconditions.checkNotNull(followUserComponentModule.adapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    @Override
    public MultiTypeAdapter get() {
        return provideAdapter(this.module);
    }
}
