/*
 * Dagger factory that returns the module's MultiTypeAdapter, throwing a NullPointerException when
 * module.adapter() returns null. DaggerDalteTecComponent caches it with DoubleCheck, so a single
 * adapter instance is injected into the controller for the component's lifetime.
 */
package app.daltetec;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterProvider implements Factory<MultiTypeAdapter>{

    public final DalteTecBuilder.DalteTecModule module;

    public AdapterProvider(DalteTecBuilder.DalteTecModule module) {
        this.module = module;
    }

    public static MultiTypeAdapter provideAdapter(DalteTecBuilder.DalteTecModule module) {
        return Preconditions.checkNotNull(module.adapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AdapterProvider create(DalteTecBuilder.DalteTecModule module) {
        return new AdapterProvider(module);
    }

    @Override
    public MultiTypeAdapter get() {
        return provideAdapter(module);
    }
}
