/*
 * Wires a second-item controller to its collaborators. The builder collects the module and the
 * dependency, and the constructor wraps the presenter factory in a caching provider. inject binds
 * that presenter and then copies the subject from the dependency's getSubject into the controller.
 * Both builder inputs are required, so build throws if either was never set. A component yields
 * one presenter instance for every controller injected through it.
 */
package dislike.second.item;

import javax.inject.Provider;

import com.lorvodex.matrix.v2.dislike.item.second.DislikeSecondItemBinder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import lorvodex.lifecycle.linker.PresenterBinder;

public final class DaggerDislikeSecondComponent implements DislikeSecondBuilder.Component {
  /**
   * Kept because each inject call asks it for the subject again, rather than reading it once at
   * construction.
   */
  private final DislikeSecondBuilder.Dependency dependency;

  private Provider<DislikeSecondPresenter> presenterProvider;

  private DaggerDislikeSecondComponent(DislikeSecondBuilder.Module module, DislikeSecondBuilder.Dependency dependencyParam) {
    this.dependency = dependencyParam;
    initialize(module, dependencyParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DislikeSecondBuilder.Module module, final DislikeSecondBuilder.Dependency dependencyParam) {
    // DoubleCheck creates the presenter on the first get and returns that same object afterwards,
    // so two inject calls bind one presenter.
    this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(module));
  }

  @Override
  public void inject(DislikeSecondController controller) {
    injectMembers(controller);
  }

  private DislikeSecondController injectMembers(DislikeSecondController instance) {
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    io.reactivex.subjects.PublishSubject<DislikeSecondItemBinder.OnClickEvent> secondListSubject = dependency.getSubject();
    // A null subject from the dependency fails here with a NullPointerException instead of leaving
    // the controller's field empty.
    Preconditions.checkNotNull(secondListSubject, "Cannot return null from a non-@Nullable component method");
    ControllerMembersInjector.injectSecondListSubject(instance, secondListSubject);
    return instance;
  }

  public static final class Builder {
    private DislikeSecondBuilder.Module module;

    private DislikeSecondBuilder.Dependency dependency;

    public Builder module(DislikeSecondBuilder.Module module) {
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    public Builder dependency(DislikeSecondBuilder.Dependency dependency) {
      Preconditions.checkNotNull(dependency);
      this.dependency = dependency;
      return this;
    }

    public DislikeSecondBuilder.Component build() {
      Preconditions.checkBuilderRequirement(module, DislikeSecondBuilder.Module.class);
      Preconditions.checkBuilderRequirement(dependency, DislikeSecondBuilder.Dependency.class);
      return new DaggerDislikeSecondComponent(module, dependency);
    }
  }
}
