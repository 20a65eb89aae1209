/*
 * Exposes the module's adapter() as a Dagger Factory so a component can wrap it in a caching
 * provider. Both get() and outside callers go through the static provideAdapter.
 */
package app.ixlelor;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import dagger.internal.Factory;

/**
 * Supplies the MultiTypeAdapter from a IxleLorBuilder.Module.
 */
public final class AdapterFactory implements Factory<MultiTypeAdapter> {
    public final IxleLorBuilder.Module dependency;

    public AdapterFactory(IxleLorBuilder.Module dependency) {
        this.dependency = dependency;
    }

    public static MultiTypeAdapter provideAdapter(IxleLorBuilder.Module dependency) {
        MultiTypeAdapter adapter = dependency.adapter();
        // A null from the module fails here with a NullPointerException, so no injection target
        // ever receives a null adapter.
        if (adapter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return adapter;
        }
    }

    public static AdapterFactory create(IxleLorBuilder.Module dependency) {
        return new AdapterFactory(dependency);
    }

    @Override
    public MultiTypeAdapter get() {
        return provideAdapter(this.dependency);
    }
}
