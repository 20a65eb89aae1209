/*
 * Supplies the module's main MultiTypeAdapter for injection: get() runs the static lookup, which
 * reads getAdapter() from the held module on each call, and the component binds the value as the
 * 'in' adapter.
 */
package app.collection.manage;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterProvider implements Factory<MultiTypeAdapter> {
  public final ManageCollectionBuilder.ManageCollectionModule module;

  public AdapterProvider(ManageCollectionBuilder.ManageCollectionModule module) {

    this.module = module;
  }

  public static AdapterProvider create(ManageCollectionBuilder.ManageCollectionModule module) {
    return new AdapterProvider(module);
  }

  public static MultiTypeAdapter provideAdapter(ManageCollectionBuilder.ManageCollectionModule instance) {
    // A null adapter becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MultiTypeAdapter get() {
    return provideAdapter(module);
  }
}
