/*
 * Wires an IconTextController for one icon-and-text corner. The builder collects a scope module
 * and a dependency. The constructor turns the module's presenter and location into caching
 * providers. Inject then hands the controller that presenter, the location and the dependency's
 * action subject. Build needs both inputs set, and every controller injected by one component
 * shares the same presenter and location objects.
 */
package app.card.icontext;

import javax.inject.Provider;

import app.card.mark.MarkEvent;
import lorvodex.lifecycle.linker.PresenterBinder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class IconTextComponent implements IconTextCornerBuilder.IconTextCornerComponent {
  public Provider<IconTextPresenter> presenterProvider;
  public Provider<MarkEvent.Location> locationProvider;
  public final IconTextCornerBuilder.IconTextCornerDependency dependency;


  public IconTextComponent(IconTextCornerBuilder.IconTextCornerScope module, IconTextCornerBuilder.IconTextCornerDependency dependency) {
    this.dependency = dependency;
    initialize(module, dependency);
  }

  public final void initialize(final IconTextCornerBuilder.IconTextCornerScope module, final IconTextCornerBuilder.IconTextCornerDependency dependency) {
    // DoubleCheck wraps each factory so its get runs once and later calls return the stored
    // object, so the module's presenter() and getLocation() are each called at most once per
    // component.
    this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(module));
    this.locationProvider = DoubleCheck.provider(LocationFactory.create(module));
  }

  @Override
  public void inject(IconTextController controller) {
    injectIconTextController(controller);
  }


  public final IconTextController injectIconTextController(IconTextController instance) {
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    IconTextController_MembersInjector.injectLocation(instance, locationProvider.get());
    // Unlike the cached providers, getActions is asked again on every injection, and a null result
    // throws a NullPointerException carrying the message shown.
    IconTextController_MembersInjector.injectUpdateMarkSubject(instance, Preconditions.checkNotNull(dependency.getActions(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public IconTextCornerBuilder.IconTextCornerScope module;
    public IconTextCornerBuilder.IconTextCornerDependency dependency;

    public Builder() {}

    public Builder setModule(IconTextCornerBuilder.IconTextCornerScope module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependency(IconTextCornerBuilder.IconTextCornerDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    public IconTextCornerBuilder.IconTextCornerComponent build() {
      // Each check throws an IllegalStateException naming the type whose setter was never called;
      // the setters themselves already reject null.
      Preconditions.checkBuilderRequirement(module, IconTextCornerBuilder.IconTextCornerScope.class);
      Preconditions.checkBuilderRequirement(dependency, IconTextCornerBuilder.IconTextCornerDependency.class);

      return new IconTextComponent(module, dependency);
    }
  }
}
