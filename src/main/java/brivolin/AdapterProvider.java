package brivolin;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

/**
 * Provider that returns the adapter held by the module.
 */
public final class AdapterProvider implements m.c.b<MultiTypeAdapter> {
    public final BrivoLinBuilder.BrivoLinModule module;

    public AdapterProvider(BrivoLinBuilder.BrivoLinModule brivoLinModule) {
        this.module = brivoLinModule;
    }

    public static AdapterProvider create(BrivoLinBuilder.BrivoLinModule brivoLinModule) {
        return new AdapterProvider(brivoLinModule);
    }

    /**
     * A null adapter from the module fails here with a message, rather than being injected.
     */
    public static MultiTypeAdapter provideAdapter(BrivoLinBuilder.BrivoLinModule brivoLinModule) {
        MultiTypeAdapter adapter = brivoLinModule.adapter();
        m.c.c.a(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }

    @Override
    public MultiTypeAdapter get() {
        return provideAdapter(this.module);
    }
}
