/*
 * Assembles the manage-collection objects from one module: the constructor wraps a factory for
 * each module getter in a caching provider, and the three inject methods then copy those cached
 * values into a controller, a presenter and a data manager. Because each provider keeps its first
 * result, everything injected by one component shares the same presenter, binder, adapters and
 * strings, and each module getter runs once on first use. Build it through Builder, which insists
 * that a module was given.
 */
package app.collection.manage;

import lorvodex.lifecycle.linker.PresenterBinder;
import collection.inject.binder.EmptyItemBinder;
import matrix.collection.manage.adapter.CollectionManageAdapter;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.collection.CollectionService;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerManageCollectionBuilder_CollectionComponent implements ManageCollectionBuilder.CollectionComponent {
  public Provider<ManageCollectionPresenter> presenterProvider;

  public Provider<XhsActivity> activityProvider;

  /**
   * Holds the CollectionManageAdapter from getItemStore(); both the controller and the presenter
   * get it as their binder.
   */
  public Provider<CollectionManageAdapter> controllerProvider;

  /**
   * Holds the data manager from getLinker(); the controller receives it as its repository.
   */
  public Provider<ManageCollectionDataManager> viewProvider;

  /**
   * Header adapter, set as the 'not in' adapter; secondAdapterProvider below holds the main
   * adapter used as the 'in' adapter.
   */
  public Provider<MultiTypeAdapter> adapterProvider;

  public Provider<MultiTypeAdapter> secondAdapterProvider;

  public Provider<String> firstStringProvider;

  public Provider<String> secondStringProvider;

  public Provider<CollectionService> collectionServiceProvider;

  public Provider<EmptyItemBinder> modelProvider;

  public DaggerManageCollectionBuilder_CollectionComponent(ManageCollectionBuilder.ManageCollectionModule module) {
    // All providers are created here, before any inject call can read them.
    initialize(module);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final ManageCollectionBuilder.ManageCollectionModule module) {
    // Each factory is wrapped by DoubleCheck.provider, so the first get() calls the module and
    // later calls return that same object.
    this.presenterProvider =
        DoubleCheck.provider(
            PresenterProvider.create(module));

    this.activityProvider =
        DoubleCheck.provider(
            ActivityProvider.create(module));

    this.controllerProvider =
        DoubleCheck.provider(
            CollectionManageAdapterProvider.create(module));

    this.viewProvider =
        DoubleCheck.provider(
            ViewProvider.create(module));

    this.adapterProvider =
        DoubleCheck.provider(
            HeaderAdapterProvider.create(module));

    this.secondAdapterProvider =
        DoubleCheck.provider(
            AdapterProvider.create(module));

    this.firstStringProvider =
        DoubleCheck.provider(
            CollectionIdProvider.create(module));

    this.secondStringProvider =
        DoubleCheck.provider(
            CollectionNameProvider.create(module));

    this.collectionServiceProvider =
        DoubleCheck.provider(
            CollectionServiceProvider.create(module));

    this.modelProvider =
        DoubleCheck.provider(
            CollectionModelProvider.create(module));
  }

  @Override
  public void inject(ManageCollectionController controller) {
    // Delegates to injectFragment and drops the returned controller.
    injectFragment(controller);
  }

  @Override
  public void injectPresenter(ManageCollectionPresenter presenter) {
    injectPresenterMembers(presenter);
  }

  @Override
  public void injectLinker(ManageCollectionDataManager view) {
    injectViewMembers(view);
  }

  public final ManageCollectionController injectFragment(ManageCollectionController instance) {
    // Uses eight of the ten providers; collectionServiceProvider and modelProvider are left to the
    // presenter and the data manager.
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    ManageCollectionInjector.setActivity(instance, activityProvider.get());
    ManageCollectionInjector.setBinder(instance, controllerProvider.get());
    ManageCollectionInjector.setRepository(instance, viewProvider.get());
    ManageCollectionInjector.setNotInAdapter(instance, adapterProvider.get());
    ManageCollectionInjector.setInAdapter(instance, secondAdapterProvider.get());
    ManageCollectionInjector.setCollectionId(instance, firstStringProvider.get());
    ManageCollectionInjector.setCollectionName(instance, secondStringProvider.get());
    return instance;
  }

  public final ManageCollectionPresenter injectPresenterMembers(ManageCollectionPresenter instance) {
    // Shares the binder and both adapters with the controller through the same cached providers,
    // and alone receives the empty binder.
    ManageCollectionPresenterInjector.setBinder(instance, controllerProvider.get());
    ManageCollectionPresenterInjector.setCollectionNoteEmptyBinder(instance, modelProvider.get());
    ManageCollectionPresenterInjector.setNotInAdapter(instance, adapterProvider.get());
    ManageCollectionPresenterInjector.setInAdapter(instance, secondAdapterProvider.get());
    return instance;
  }

  public final ManageCollectionDataManager injectViewMembers(ManageCollectionDataManager instance) {
    // The data manager receives only the cached CollectionService.
    ManageCollectionDataManagerInjector.setCollectionService(instance, collectionServiceProvider.get());
    return instance;
  }

  public static final class Builder {
    public ManageCollectionBuilder.ManageCollectionModule module;

    public Builder() {
    }

    public Builder manageCollectionModule(ManageCollectionBuilder.ManageCollectionModule module) {
      // A null module throws NullPointerException immediately.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ManageCollectionBuilder.CollectionComponent build() {
      // Throws IllegalStateException if manageCollectionModule was never called, so no component
      // exists without a module.
      Preconditions.checkBuilderRequirement(module, ManageCollectionBuilder.ManageCollectionModule.class);
      return new DaggerManageCollectionBuilder_CollectionComponent(module);
    }
  }
}
