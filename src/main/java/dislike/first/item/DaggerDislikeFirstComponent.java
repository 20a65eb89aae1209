/*
 * Wires a first-item controller to its collaborators. The builder collects the module and the
 * dependency, and the constructor wraps the presenter factory in a caching provider. inject then
 * binds that presenter and copies the dependency's subject into the controller. Both builder
 * inputs are required, so build throws if either was never set. A component yields one presenter
 * instance, so every controller injected through it shares that presenter.
 */
package dislike.first.item;

import javax.inject.Provider;

import com.lorvodex.matrix.v2.dislike.item.first.DislikeFirstItemBinder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import lorvodex.lifecycle.linker.PresenterBinder;

public final class DaggerDislikeFirstComponent implements DislikeFirstBuilder.Component {
  /**
   * Kept because each inject call asks it for the subject again, rather than reading it once at
   * construction.
   */
  private final DislikeFirstBuilder.Dependency dependency;

  private Provider<DislikeFirstPresenter> presenterProvider;

  private DaggerDislikeFirstComponent(DislikeFirstBuilder.Module module, DislikeFirstBuilder.Dependency dependencyParam) {
    this.dependency = dependencyParam;
    initialize(module, dependencyParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DislikeFirstBuilder.Module module, final DislikeFirstBuilder.Dependency dependencyParam) {
    // DoubleCheck creates the presenter on the first get and returns that same object afterwards,
    // so two inject calls bind one presenter.
    this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(module));
  }

  @Override
  public void inject(DislikeFirstController controller) {
    injectMembers(controller);
  }

  private DislikeFirstController injectMembers(DislikeFirstController instance) {
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    io.reactivex.subjects.PublishSubject<DislikeFirstItemBinder.OnClickEvent> firstListSubject = dependency.getFirstListSubject();
    // A null subject from the dependency fails here with a NullPointerException instead of leaving
    // the controller's field empty.
    Preconditions.checkNotNull(firstListSubject, "Cannot return null from a non-@Nullable component method");
    ControllerMembersInjector.injectFirstListSubject(instance, firstListSubject);
    return instance;
  }

  public static final class Builder {
    private DislikeFirstBuilder.Module module;

    private DislikeFirstBuilder.Dependency dependency;

    public Builder module(DislikeFirstBuilder.Module module) {
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    public Builder dependency(DislikeFirstBuilder.Dependency dependency) {
      Preconditions.checkNotNull(dependency);
      this.dependency = dependency;
      return this;
    }

    public DislikeFirstBuilder.Component build() {
      Preconditions.checkBuilderRequirement(module, DislikeFirstBuilder.Module.class);
      Preconditions.checkBuilderRequirement(dependency, DislikeFirstBuilder.Dependency.class);
      return new DaggerDislikeFirstComponent(module, dependency);
    }
  }
}
