/*
 * Dagger component for the engage bar: it keeps the parent dependency, builds three cached
 * providers from the module and fills a NoteEngageController in inject. Values from the dependency
 * are fetched and null-checked on every injection. The presenter, action subject and NorneNoInfo
 * come from this component's own providers, so every controller injected through one component
 * shares those three objects. Instances are made through Builder, which needs both the module and
 * the dependency.
 */
package app.notedetail.engage;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.dialog.model.NorneNoInfo;
import app.notedetail.di.DetailControllerInjector;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerEngageBarComponent implements EngageBarBuilder.EngageBarComponent {
  public final EngageBarBuilder.EngageBarDependency component;

  /**
   * After initialize, get() on each provider returns the same instance every time.
   */
  public Provider<EngageBarPresenter> presenterProvider;

  public Provider<io.reactivex.subjects.PublishSubject<Object>> subjectProvider;

  public Provider<NorneNoInfo> dataProvider;

  public DaggerEngageBarComponent(EngageBarBuilder.EngageBarModule module,
      EngageBarBuilder.EngageBarDependency noteDetailComponent) {
    this.component = noteDetailComponent;
    // The providers must exist before any inject or tracker call, so initialize runs inside the
    // constructor.
    initialize(module, noteDetailComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final EngageBarBuilder.EngageBarModule module,
      final EngageBarBuilder.EngageBarDependency noteDetailComponent) {
    // Each factory is wrapped once by dagger.internal.DoubleCheck.b when the component is built; the module methods
    // behind them are called through that wrapper, not directly.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ProvidePresenterFactory.create(module));
    this.subjectProvider = dagger.internal.DoubleCheck.provider(ProvideSubjectFactory.create(module));
    this.dataProvider = dagger.internal.DoubleCheck.provider(ProvidePresenterDataFactory.create(module));
  }

  @Override
  public void inject(NoteEngageController context) {
    injectNoteEngageController(context);
  }

  @Override
  public XhsActivity activity() {
    // The activity is read from the dependency on each call; a null activity throws
    // NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(component.getActivity(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NorneNoInfo tracker() {
    // Returns the same NorneNoInfo object that injectTracker gives each controller, since both
    // come from the cached dataProvider.
    return dataProvider.get();
  }

  public final NoteEngageController injectNoteEngageController(NoteEngageController instance) {
    // The presenter is bound first, then the fields backed by the dependency, then this
    // component's own subject and data.
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    DetailControllerInjector.injectActivity(instance, Preconditions.checkNotNull(component.getActivity(), "Cannot return null from a non-@Nullable component method"));
    DetailControllerInjector.injectArguments(instance, Preconditions.checkNotNull(component.getRouter(), "Cannot return null from a non-@Nullable component method"));
    DetailControllerInjector.injectActionObservable(instance, Preconditions.checkNotNull(component.getEventSource(), "Cannot return null from a non-@Nullable component method"));
    // Getter and injector names do not pair up (getTracker feeds injectDataSource, getLikeSubject
    // feeds injectRefreshSubject), so rewire by position; a null getter stops injection partway,
    // leaving the earlier fields already set.
    FieldInjector_MembersInjector.injectRepository(instance, Preconditions.checkNotNull(component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    FieldInjector_MembersInjector.injectDataSource(instance, Preconditions.checkNotNull(component.getTracker(), "Cannot return null from a non-@Nullable component method"));
    FieldInjector_MembersInjector.injectTitleSubject(instance, Preconditions.checkNotNull(component.getNoteIdSubject(), "Cannot return null from a non-@Nullable component method"));
    FieldInjector_MembersInjector.injectRefreshSubject(instance, Preconditions.checkNotNull(component.getLikeSubject(), "Cannot return null from a non-@Nullable component method"));
    FieldInjector_MembersInjector.injectActionSubject(instance, Preconditions.checkNotNull(component.getCollectSubject(), "Cannot return null from a non-@Nullable component method"));
    FieldInjector_MembersInjector.injectCloseSubject(instance, Preconditions.checkNotNull(component.getRefreshSubject(), "Cannot return null from a non-@Nullable component method"));
    // The like subject comes from this component rather than the dependency, so each component has
    // exactly one PublishSubject for it.
    FieldInjector_MembersInjector.injectLikeSubject(instance, subjectProvider.get());
    FieldInjector_MembersInjector.injectTracker(instance, dataProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once, and build throws IllegalStateException if either setter was
   * never called.
   */
  public static final class Builder {
    public EngageBarBuilder.EngageBarModule module;

    public EngageBarBuilder.EngageBarDependency dependencies;

    public Builder() {
    }

    public Builder setModule(EngageBarBuilder.EngageBarModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(EngageBarBuilder.EngageBarDependency component) {
      this.dependencies = Preconditions.checkNotNull(component);
      return this;
    }

    public EngageBarBuilder.EngageBarComponent build() {
      Preconditions.checkBuilderRequirement(module, EngageBarBuilder.EngageBarModule.class);
      Preconditions.checkBuilderRequirement(dependencies, EngageBarBuilder.EngageBarDependency.class);
      return new DaggerEngageBarComponent(module, dependencies);
    }
  }
}
