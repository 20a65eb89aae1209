/*
 * Dagger factory that hands out the list adapter built by the module. The component wraps it in
 * DoubleCheck, so the controller and the router's binder registration work on one adapter
 * instance.
 */
package app.profile.edit;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import app.profile.edit.EditNewProfileBuilder.EditNewProfileModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterProvider implements Factory<MultiTypeAdapter> {

    public final EditNewProfileModule module;

    public AdapterProvider(EditNewProfileModule editNewProfileModule) {
        this.module = editNewProfileModule;
    }

    public static AdapterProvider create(EditNewProfileModule editNewProfileModule) {
        return new AdapterProvider(editNewProfileModule);
    }

    public static MultiTypeAdapter provideAdapter(EditNewProfileModule editNewProfileModule) {
        MultiTypeAdapter adapter = editNewProfileModule.adapter();
        // A null adapter from the module is rejected here, because the binding is not declared
        // nullable.
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }

    @Override // javax.inject.Provider
    public MultiTypeAdapter get() {
        return provideAdapter(this.module);
    }
}
