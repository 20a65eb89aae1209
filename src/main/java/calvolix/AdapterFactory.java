/*
 * Supplies the MultiTypeAdapter from the CalvoLixModule: get delegates to the static
 * provideAdapter, and EditSchoolComponent memoizes it with DoubleCheck, so repeated gets return
 * the first adapter.
 */
package calvolix;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import calvolix.CalvoLixBuilder.CalvoLixModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterFactory implements Factory<MultiTypeAdapter> {
    public final CalvoLixModule module;

    public AdapterFactory(CalvoLixModule calvoLixModule) {
        this.module = calvoLixModule;
    }

    @Override
    public MultiTypeAdapter get() {
        return provideAdapter(this.module);
    }

    public static AdapterFactory create(CalvoLixModule calvoLixModule) {
        return new AdapterFactory(calvoLixModule);
    }

    public static MultiTypeAdapter provideAdapter(CalvoLixModule calvoLixModule) {
        MultiTypeAdapter adapter = calvoLixModule.adapter();
        // A null from the module's adapter() throws NullPointerException here, so neither get nor
        // provideAdapter ever hands out null.
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
