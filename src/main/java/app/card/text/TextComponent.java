/*
 * Wires a TextController for one text corner. The builder takes a scope module and a dependency.
 * The constructor wraps the module's presenter and location in caching providers. Inject then
 * gives the controller that presenter, the location and the dependency's action subject. Both
 * builder inputs are required, and all controllers injected through one component share one
 * presenter and one location.
 */
package app.card.text;

import javax.inject.Provider;

import app.card.mark.MarkEvent;
import lorvodex.lifecycle.linker.PresenterBinder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class TextComponent implements TextCornerBuilder.TextCornerComponent {
  public Provider<TextPresenter> presenterProvider;
  public Provider<MarkEvent.Location> locationProvider;
  public final TextCornerBuilder.TextCornerDependency dependency;


  public TextComponent(TextCornerBuilder.TextCornerScope module, TextCornerBuilder.TextCornerDependency dependency) {
    this.dependency = dependency;
    initialize(module, dependency);
  }

  public final void initialize(final TextCornerBuilder.TextCornerScope module, final TextCornerBuilder.TextCornerDependency dependency) {
    // DoubleCheck runs each factory's get once and returns the stored result afterwards, so the
    // module is asked for each object at most once per component.
    this.presenterProvider = DoubleCheck.provider(TextPresenterFactory.create(module));
    this.locationProvider = DoubleCheck.provider(TextLocationFactory.create(module));
  }

  @Override
  public void inject(TextController controller) {
    injectTextController(controller);
  }


  public final TextController injectTextController(TextController instance) {
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    TextController_MembersInjector.injectLocation(instance, locationProvider.get());
    // The action subject is fetched anew on each injection, and a null result throws a
    // NullPointerException with the message shown.
    TextController_MembersInjector.injectUpdateMarkSubject(instance, Preconditions.checkNotNull(dependency.getActions(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public TextCornerBuilder.TextCornerScope module;
    public TextCornerBuilder.TextCornerDependency dependency;

    public Builder() {}

    public Builder setModule(TextCornerBuilder.TextCornerScope module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependency(TextCornerBuilder.TextCornerDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    public TextCornerBuilder.TextCornerComponent build() {
      // A missing setter is reported here with an IllegalStateException naming the type; null
      // arguments were already rejected by the setters.
      Preconditions.checkBuilderRequirement(module, TextCornerBuilder.TextCornerScope.class);
      Preconditions.checkBuilderRequirement(dependency, TextCornerBuilder.TextCornerDependency.class);

      return new TextComponent(module, dependency);
    }
  }
}
