/*
 * Supplies the adapter held by a BrivoLinModule as a Dagger factory. get() delegates to the static
 * provideAdapter, which reads module.adapter() and throws if it is null. So a module built with a
 * null adapter fails at the first get(), not when the module is constructed.
 */
package brivolin;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

public final class AdapterProvider implements dagger.internal.Factory<MultiTypeAdapter> {
    public final BrivoLinBuilder.BrivoLinModule module;

    public AdapterProvider(BrivoLinBuilder.BrivoLinModule brivoLinModule) {
        this.module = brivoLinModule;
    }

    public static AdapterProvider create(BrivoLinBuilder.BrivoLinModule brivoLinModule) {
        return new AdapterProvider(brivoLinModule);
    }

    public static MultiTypeAdapter provideAdapter(BrivoLinBuilder.BrivoLinModule brivoLinModule) {
        MultiTypeAdapter adapter = brivoLinModule.adapter();
        dagger.internal.Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }

    @Override
    public MultiTypeAdapter get() {
        return provideAdapter(this.module);
    }
}
