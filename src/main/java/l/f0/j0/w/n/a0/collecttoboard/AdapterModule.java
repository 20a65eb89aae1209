/*
 * Dagger factory for the MultiTypeAdapter: get calls provideAdapter, which takes the adapter from
 * the module's adapter method and refuses null. The controller hands this adapter type to the
 * presenter for the board list, and the linker registers its board binder on it.
 */
package l.f0.j0.w.n.a0.collecttoboard;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule implements Factory<MultiTypeAdapter> {
    public final CollectToBoardBuilder.CollectToBoardModule component;

    public AdapterModule(CollectToBoardBuilder.CollectToBoardModule collecttoboardmodule) {
        this.component = collecttoboardmodule;
    }

    public static MultiTypeAdapter provideAdapter(CollectToBoardBuilder.CollectToBoardModule collecttoboardmodule) {
        MultiTypeAdapter multitypeadapter = collecttoboardmodule.adapter();
        // A null adapter from the module fails here with a NullPointerException, not later in the
        // RecyclerView.
        Preconditions.checkNotNull(multitypeadapter, "Cannot return null from a non-@Nullable @Provides method");
        return multitypeadapter;
    }

    public static AdapterModule create(CollectToBoardBuilder.CollectToBoardModule collecttoboardmodule) {
        return new AdapterModule(collecttoboardmodule);
    }

    @Override
    public MultiTypeAdapter get() {
        return provideAdapter(this.component);
    }
}
