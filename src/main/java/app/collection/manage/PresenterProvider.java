/*
 * Supplies the ManageCollectionPresenter by asking the held module's presenter() on each get();
 * the component caches it, so the controller is bound to a single presenter instance.
 */
package app.collection.manage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<ManageCollectionPresenter> {
  public final ManageCollectionBuilder.ManageCollectionModule module;

  public PresenterProvider(ManageCollectionBuilder.ManageCollectionModule module) {

    this.module = module;
  }

  public static ManageCollectionPresenter providePresenter(
      ManageCollectionBuilder.ManageCollectionModule instance) {
    // A null presenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterProvider create(ManageCollectionBuilder.ManageCollectionModule module) {
    return new PresenterProvider(module);
  }

  @Override
  public ManageCollectionPresenter get() {
    return providePresenter(module);
  }
}
