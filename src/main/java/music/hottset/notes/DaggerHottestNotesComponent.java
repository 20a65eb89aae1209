/*
 * Wires the hottest-notes screen: the Builder collects a module and a dependency, the constructor
 * turns the module's four provisions into memoized providers, and inject fills a controller from
 * those providers plus the dependency. Because each provider is wrapped in DoubleCheck, the
 * presenter, adapter, repository and tab name are each created once per component. So the
 * controller and anything calling getRepo or getTabName share the same objects. Values from the
 * dependency (observable, tracker, activity) are not cached; they are fetched and null-checked on
 * every call.
 */
package music.hottset.notes;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import app.feed.track2.NoteTracker;
import app.music.notes.feed.MusicNoteFeedRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import lorvodex.lifecycle.linker.Controller_MembersInjector;

public final class DaggerHottestNotesComponent implements HottestNotesBuilder.HottestNotesComponent {

  public Provider<HottestNotesPresenter> presenterProvider;

  public Provider<MultiTypeAdapter> adapterProvider;

  public Provider<MusicNoteFeedRepository> repoProvider;

  public Provider<String> tabNameProvider;

  /**
   * Kept because the component methods read the dependency on each call; the module is needed only
   * during initialize.
   */
  public final HottestNotesBuilder.HottestNotesDependency dependency;

  public DaggerHottestNotesComponent(
      HottestNotesBuilder.HottestNotesModule moduleParam,
      HottestNotesBuilder.HottestNotesDependency dependencyParam) {
    this.dependency = dependencyParam;
    initialize(moduleParam, dependencyParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final HottestNotesBuilder.HottestNotesModule moduleParam,
      final HottestNotesBuilder.HottestNotesDependency dependencyParam) {
    // DoubleCheck memoizes the factory: the first get() builds the object and every later get()
    // returns it. As a result, the presenter constructor, which configures the view, runs once per
    // component.
    this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(moduleParam));
    this.adapterProvider = DoubleCheck.provider(AdapterFactory.create(moduleParam));
    this.repoProvider = DoubleCheck.provider(RepoFactory.create(moduleParam));
    this.tabNameProvider = DoubleCheck.provider(TabNameFactory.create(moduleParam));
  }

  @Override
  public void inject(HottestNotesController controller) {
    injectController(controller);
  }

  /**
   * Fills every injectable controller field, and the controller's getters throw for any field left
   * null, so a new controller field must be set here too. A null observable or tracker from the
   * dependency throws NullPointerException before the later fields are set.
   */
  public final HottestNotesController injectController(HottestNotesController instance) {
    Controller_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ControllerInjector.setAdapter(instance, adapterProvider.get());
    ControllerInjector.setRepo(instance, repoProvider.get());
    ControllerInjector.setMusicParamsObservable(instance, Preconditions.checkNotNull(dependency.getMusicParamsObservable(), "Cannot return null from a non-@Nullable component method"));
    ControllerInjector.setTabName(instance, tabNameProvider.get());
    ControllerInjector.setTrackHelper(instance, Preconditions.checkNotNull(dependency.getTrackHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public XhsActivity getActivity() {
    return Preconditions.checkNotNull(dependency.getActivity(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MusicNoteFeedRepository getRepo() {
    return repoProvider.get();
  }

  @Override
  public String getTabName() {
    return tabNameProvider.get();
  }

  @Override
  public NoteTracker getTracker() {
    return Preconditions.checkNotNull(dependency.getTrackHelper(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    public HottestNotesBuilder.HottestNotesModule module;

    public HottestNotesBuilder.HottestNotesDependency dependency;

    public Builder() {
    }

    public Builder setModule(HottestNotesBuilder.HottestNotesModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependency(HottestNotesBuilder.HottestNotesDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    public HottestNotesBuilder.HottestNotesComponent build() {
      // checkBuilderRequirement throws IllegalStateException when setModule or setDependency was
      // never called.
      Preconditions.checkBuilderRequirement(module, HottestNotesBuilder.HottestNotesModule.class);
      Preconditions.checkBuilderRequirement(dependency, HottestNotesBuilder.HottestNotesDependency.class);
      return new DaggerHottestNotesComponent(module, dependency);
    }
  }
}
