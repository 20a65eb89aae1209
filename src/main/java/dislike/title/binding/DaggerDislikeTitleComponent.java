/*
 * Serves as the Dagger component for the dislike title item. The Builder collects a module and a
 * dependency, and the constructor keeps the dependency and creates a cached presenter provider
 * from the module. inject then fills a controller with that presenter and with the close and back
 * subjects taken from the dependency.
 */
package dislike.title.binding;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerDislikeTitleComponent implements DislikeTitleBuilder.DislikeTitleComponent {
  /**
   * DoubleCheck memoizes the factory, so the presenter is created lazily on the first get. Every
   * controller injected by this component receives that same presenter instance.
   */
  public Provider<DislikeTitlePresenter> presenterProvider;

  public final DislikeTitleBuilder.DislikeTitleDependency dependency;

  public DaggerDislikeTitleComponent(
      DislikeTitleBuilder.DislikeTitleModule dislikeTitleModuleParam,
      DislikeTitleBuilder.DislikeTitleDependency dependencyParam) {
    this.dependency = dependencyParam;
    initialize(dislikeTitleModuleParam, dependencyParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(
      final DislikeTitleBuilder.DislikeTitleModule dislikeTitleModuleParam,
      final DislikeTitleBuilder.DislikeTitleDependency dependencyParam) {

    this.presenterProvider =
        DoubleCheck.provider(
            DislikeTitlePresenterFactory.create(dislikeTitleModuleParam));
  }

  @Override
  public void inject(DislikeTitleController controller) {
    injectController(controller);
  }

  /**
   * Binds the presenter first and then sets closeSubject and backSubject. Both subjects are
   * fetched from the dependency on every injection, and a null from either method throws
   * NullPointerException with the given message.
   */
  public final DislikeTitleController injectController(DislikeTitleController instance) {
    PresenterBinder.bindPresenter(
        instance, presenterProvider.get());
    DislikeTitleMembersInjector.injectCloseSubject(
        instance,
        Preconditions.checkNotNull(
            dependency.closeSubject(),
            "Cannot return null from a non-@Nullable component method"));
    DislikeTitleMembersInjector.injectBackSubject(
        instance,
        Preconditions.checkNotNull(
            dependency.backSubject(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    public DislikeTitleBuilder.DislikeTitleModule dislikeTitleModule;

    public DislikeTitleBuilder.DislikeTitleDependency dependency;

    /**
     * Both setters must be called before build; otherwise checkBuilderRequirement throws
     * IllegalStateException naming the missing type.
     */
    public DislikeTitleBuilder.DislikeTitleComponent build() {
      Preconditions.checkBuilderRequirement(
          dislikeTitleModule, DislikeTitleBuilder.DislikeTitleModule.class);
      Preconditions.checkBuilderRequirement(dependency, DislikeTitleBuilder.DislikeTitleDependency.class);
      return new DaggerDislikeTitleComponent(dislikeTitleModule, dependency);
    }

    public Builder setModule(
        DislikeTitleBuilder.DislikeTitleModule module) {
      // Rejects null at once with NullPointerException instead of failing later in build.
      this.dislikeTitleModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependency(
        DislikeTitleBuilder.DislikeTitleDependency dependency) {
      this.dependency  = Preconditions.checkNotNull(dependency);
      return this;
    }
  }
}
