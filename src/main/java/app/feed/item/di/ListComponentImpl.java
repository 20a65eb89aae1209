/*
 * Assembles the injector for a TitleBarController from a TitleBarBuilder.Scope module. build()
 * insists on a module and a dependency, initialize caches three module factories with DoubleCheck,
 * and inject() binds the presenter and sets the controller's event source and event subject. The
 * event source emits triples of an Integer supplier, a TitleBarConfig and an untyped third value,
 * and the subject is typed to BaseItemModel items.
 */
package app.feed.item.di;

import lorvodex.lifecycle.linker.PresenterBinder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import javax.inject.Provider;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public final class ListComponentImpl implements TitleBarBuilder.Component {
  public Provider<UserHeaderPresenter> stateProvider;

  public Provider<Observable<Triple<Function0<Integer>, TitleBarConfig, Object>>> eventProvider;

  public Provider<PublishSubject<BaseItemModel>> itemProvider;

  public ListComponentImpl(TitleBarBuilder.Scope module, TitleBarBuilder.Dependency dependency) {
    initialize(module, dependency);
  }

  public static ListComponentImplBuilder builder() {
    return new ListComponentImplBuilder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final TitleBarBuilder.Scope module, final TitleBarBuilder.Dependency dependency) {
    // Each DoubleCheck wrapper calls its factory at most once, so all controllers injected through
    // this component share one presenter, one event stream and one subject.
    this.stateProvider = DoubleCheck.provider(TitleBarPresenterProvider.create(module));
    this.eventProvider = DoubleCheck.provider(TitleBarObservableProvider.create(module));
    this.itemProvider = DoubleCheck.provider(ActionSubjectProvider.create(module));
  }

  @Override
  public void inject(TitleBarController target) {
    injectListController(target);
  }

  public final TitleBarController injectListController(TitleBarController instance) {
    // The presenter comes first, then the stream and the subject, the same order the other
    // components in this package use.
    PresenterBinder.bindPresenter(instance, stateProvider.get());
    ControllerMembersInjector.injectEventSource(instance, eventProvider.get());
    ControllerMembersInjector.injectEventSubject(instance, itemProvider.get());
    return instance;
  }

  public static final class ListComponentImplBuilder {
    public TitleBarBuilder.Scope module;

    public TitleBarBuilder.Dependency dependency;

    public ListComponentImplBuilder() {
    }

    public ListComponentImplBuilder setModule(TitleBarBuilder.Scope module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ListComponentImplBuilder setDependency(TitleBarBuilder.Dependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    public TitleBarBuilder.Component build() {
      // A missing module or dependency fails here with IllegalStateException instead of later
      // inside initialize.
      Preconditions.checkBuilderRequirement(module, TitleBarBuilder.Scope.class);
      Preconditions.checkBuilderRequirement(dependency, TitleBarBuilder.Dependency.class);
      return new ListComponentImpl(module, dependency);
   }
  }
}
