/*
 * Supplies the module's header MultiTypeAdapter from getHeaderAdapter(), read again on each get();
 * the component binds it as the 'not in' adapter of both the controller and the presenter,
 * separate from the one AdapterProvider supplies.
 */
package app.collection.manage;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeaderAdapterProvider implements Factory<MultiTypeAdapter> {
  public final ManageCollectionBuilder.ManageCollectionModule module;

  public HeaderAdapterProvider(ManageCollectionBuilder.ManageCollectionModule module) {

    this.module = module;
  }

  public static HeaderAdapterProvider create(ManageCollectionBuilder.ManageCollectionModule module) {
    return new HeaderAdapterProvider(module);
  }

  public static MultiTypeAdapter provideSecondAdapter(
      ManageCollectionBuilder.ManageCollectionModule instance) {
    // A null header adapter fails with NullPointerException.
    return Preconditions.checkNotNull(instance.getHeaderAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MultiTypeAdapter get() {
    return provideSecondAdapter(module);
  }
}
