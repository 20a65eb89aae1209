/*
 * Supplies the MultiTypeAdapter binding from an EditLocationDetailBuilder.Module. Each get() asks
 * the module again, so the single instance seen by the controller comes from the component's
 * DoubleCheck wrapper.
 */
package matrix.profile.location;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterProvider implements Factory<MultiTypeAdapter> {
    public final EditLocationDetailBuilder.Module module;

    public AdapterProvider(EditLocationDetailBuilder.Module module) {
        this.module = module;
    }

    public static AdapterProvider create(EditLocationDetailBuilder.Module module) {
        return new AdapterProvider(module);
    }

    public static MultiTypeAdapter provideAdapter(EditLocationDetailBuilder.Module module) {
        MultiTypeAdapter adapter = module.adapter();
        // A null adapter from the module throws a NullPointerException here, before it can reach
        // the controller or the RecyclerView.
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }

    @Override // javax.inject.Provider
    public MultiTypeAdapter get() {
        return provideAdapter(this.module);
    }
}
