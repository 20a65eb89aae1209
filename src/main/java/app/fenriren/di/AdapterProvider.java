/*
 * Dagger factory that supplies the MultiTypeAdapter held by an AtMyFollowModule. get() delegates
 * to the static provideAdapter, which calls module.adapter() on every request and throws a
 * NullPointerException with a fixed message if it returns null. The factory caches nothing itself.
 */
package app.fenriren.di;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import app.fenriren.di.AtMyFollowBuilder.AtMyFollowModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterProvider implements Factory<MultiTypeAdapter> {
    public final AtMyFollowModule module;

    public AdapterProvider(AtMyFollowModule module) {
        this.module = module;
    }

    public static AdapterProvider create(AtMyFollowModule module) {
        return new AdapterProvider(module);
    }

    public static MultiTypeAdapter provideAdapter(AtMyFollowModule instance) {
        return Preconditions.checkNotNull(instance.adapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }


    @Override
    public MultiTypeAdapter get() {
        return provideAdapter(module);
    }
}
