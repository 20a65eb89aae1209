/*
 * Dagger factory that supplies the MultiTypeAdapter by asking the follow module for it on each
 * get; the component wraps this factory in DoubleCheck, so the module is asked only once.
 */
package app.follow.tracking;

import app.follow.tracking.FollowUserBuilder.FollowModule;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterProvider implements Factory<MultiTypeAdapter> {
    public final FollowModule module;

    public AdapterProvider(FollowModule module) {
        this.module = module;
    }

    @Override
    public MultiTypeAdapter get() {
        return provideAdapter(module);
    }

    public static AdapterProvider createAdapterProvider(FollowModule module) {
        return new AdapterProvider(module);
    }

    public static MultiTypeAdapter provideAdapter(FollowModule module) {
        // A null from the module becomes an exception here rather than a null handed on to
        // injection.
        return Preconditions.checkNotNull(module.adapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
