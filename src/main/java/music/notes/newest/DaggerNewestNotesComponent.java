/*
 * Dagger component that wires the newest-notes tab. The Builder collects a module and a
 * dependency, and build refuses to proceed unless both are set. The constructor wraps the module's
 * four provider methods in cached providers. inject fills NewestNotesController's fields from
 * those providers and from the dependency. The getters expose the tracker, activity, repository
 * and tab name to child builders that take this component as their dependency, so the controller
 * and those children share one presenter, adapter, repository and tab name per component.
 */
package music.notes.newest;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import app.feed.track2.NoteTracker;
import app.music.notes.feed.MusicNoteFeedRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import music.notes.newest.NewestNotesBuilder.NewestNotesDependency;
import music.notes.newest.NewestNotesBuilder.NewestNotesModule;

import lorvodex.lifecycle.linker.PresenterBinder;

/**
 * 音乐最新笔记tab
 *
 */
public final class DaggerNewestNotesComponent implements NewestNotesBuilder.NewestNotesComponent {
  /**
   * Kept so that injection and the getters ask the parent for the params stream, tracker and
   * activity on each call; those values are not cached here.
   */
  private final NewestNotesDependency dependency;

  private Provider<NewestNotesPresenter> presenterProvider;

  private Provider<MultiTypeAdapter> adapterProvider;

  private Provider<MusicNoteFeedRepository> repoProvider;

  private Provider<String> tabNameProvider;

  private DaggerNewestNotesComponent(NewestNotesModule newestNotesModuleParam,
      NewestNotesDependency dependencyParam) {
    this.dependency = dependencyParam;
    initialize(newestNotesModuleParam, dependencyParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns the same tracker the controller receives during injection, taken from the dependency
   * each time, and throws a NullPointerException if the parent returns null.
   */
  @Override
  public NoteTracker getTracker() {
    return Preconditions.checkNotNull(dependency.getTrackHelper(),
        "Cannot return null from a non-@Nullable component method");
  }

  private void initialize(final NewestNotesModule newestNotesModuleParam,
      final NewestNotesDependency dependencyParam) {
    // DoubleCheck memoizes each factory, so each module method runs at most once per component.
    // That is why getRepo returns the very repository the controller was injected with.
    this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(newestNotesModuleParam));
    this.adapterProvider = DoubleCheck.provider(AdapterFactory.create(newestNotesModuleParam));
    this.repoProvider = DoubleCheck.provider(RepositoryFactory.create(newestNotesModuleParam));
    this.tabNameProvider = DoubleCheck.provider(TabNameFactory.create(newestNotesModuleParam));
  }

  @Override
  public void inject(NewestNotesController controller) {
    injectController(controller);
  }

  @Override
  public XhsActivity getActivity() {
    return Preconditions.checkNotNull(dependency.getActivity(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The presenter is bound first through PresenterBinder; the remaining fields are then set by
   * NewestNotesInjector. The params observable and tracker get the same non-null check that the
   * getters apply.
   */
  private NewestNotesController injectController(NewestNotesController instance) {
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    NewestNotesInjector.setAdapter(instance, adapterProvider.get());
    NewestNotesInjector.setRepo(instance, repoProvider.get());
    NewestNotesInjector.setParamsObservable(instance, Preconditions.checkNotNull(dependency.getParamsObservable(), "Cannot return null from a non-@Nullable component method"));
    NewestNotesInjector.setTabName(instance, tabNameProvider.get());
    NewestNotesInjector.setTrackHelper(instance, Preconditions.checkNotNull(dependency.getTrackHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public MusicNoteFeedRepository getRepo() {
    return repoProvider.get();
  }

  @Override
  public String getTabName() {
    // Always the module's tab name string, created once and then served from the cached provider.
    return tabNameProvider.get();
  }

  public static final class Builder {
    private NewestNotesModule newestNotesModule;

    private NewestNotesDependency dependency;

    private Builder() {
    }

    public Builder setModule(NewestNotesModule module) {
      // A null module is rejected at once here, not later in build.
      this.newestNotesModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependency(NewestNotesDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    public NewestNotesBuilder.NewestNotesComponent build() {
      // build throws IllegalStateException if setModule or setDependency was never called, naming
      // the missing class.
      Preconditions.checkBuilderRequirement(newestNotesModule, NewestNotesModule.class);
      Preconditions.checkBuilderRequirement(dependency, NewestNotesDependency.class);
      return new DaggerNewestNotesComponent(newestNotesModule, dependency);
    }
  }
}
