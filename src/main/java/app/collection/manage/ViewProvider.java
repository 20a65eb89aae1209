/*
 * Supplies the ManageCollectionDataManager returned by the module's getLinker(), calling it on
 * every get(); the component caches it and sets it as the controller's repository.
 */
package app.collection.manage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProvider implements Factory<ManageCollectionDataManager> {
  public final ManageCollectionBuilder.ManageCollectionModule module;

  public ViewProvider(ManageCollectionBuilder.ManageCollectionModule module) {

    this.module = module;
  }

  public static ManageCollectionDataManager provideView(ManageCollectionBuilder.ManageCollectionModule instance) {
    // Null from getLinker() becomes NullPointerException with this message, stopping controller
    // injection.
    return Preconditions.checkNotNull(instance.getLinker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewProvider create(ManageCollectionBuilder.ManageCollectionModule module) {
    return new ViewProvider(module);
  }

  @Override
  public ManageCollectionDataManager get() {
    return provideView(module);
  }
}
