/*
 * Builds the dependency graph for FollowController and MineZoRepository from a FollowModule plus a
 * FollowDependency that supplies the fragment. The Builder collects and checks both inputs, then
 * the constructor stores the dependency and calls initialize. initialize only creates providers,
 * so no module method runs until a provider's first get(). inject and injectModel then pull values
 * from those providers and write them into the target through FollowControllerInjector and
 * FollowFieldInjector. As a result the controller, the repository and the component's accessor
 * methods share the same cached objects.
 */
package app.minezo.nns;

import app.dialog.model.NorneNoInfo;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendItemBinder;
import com.lorvodex.matrix.notedetail.NoteDetailService;
import com.lorvodex.matrix.v2.follow.FollowController;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import app.core.exposure.ExposureTracker;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;

/**
 * Component scoped to one follow-feed fragment. Every dependency comes from the FollowBuilder.FollowModule,
 * is wrapped in DoubleCheck and is then cached. Each get() therefore returns the same instance for
 * this component's lifetime.
 */
public final class DaggerFollowBuilder_FollowComponent implements FollowBuilder.FollowComponent {
  /**
   * Kept as a field, unlike the module, because the fragment is read from it at each inject call
   * instead of through a cached provider.
   */
  public final FollowBuilder.FollowDependency fragmentHolder;

  public Provider<io.reactivex.subjects.PublishSubject<Object>> clickSubjectProvider;

  public Provider<io.reactivex.subjects.PublishSubject<Object>> subjectProvider;

  public Provider<ExposureTracker> trackerProvider;

  public Provider<MineZoRepository> modelProvider;

  public Provider<NoteDetailService> noteDetailServiceProvider;

  public Provider<NorneNoInfo> linkerProvider;

  public Provider<SingleMineZoRecommendItemBinder> binderProvider;

  public Provider<XhsActivity> activityProvider;

  public Provider<MultiTypeAdapter> adapterProvider;

  public Provider<FollowPresenter> presenterProvider;

  public DaggerFollowBuilder_FollowComponent(FollowBuilder.FollowModule module, FollowBuilder.FollowDependency fragmentHolderParam) {
    this.fragmentHolder = fragmentHolderParam;
    initialize(module, fragmentHolderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wraps each factory in DoubleCheck, which defers the module call to the first get() and returns
   * that first result afterwards. The providers do not depend on each other, so the order of these
   * assignments has no effect on which values are produced.
   */
  public final void initialize(final FollowBuilder.FollowModule module,
      final FollowBuilder.FollowDependency fragmentHolderParam) {
    this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(module));
    this.adapterProvider = DoubleCheck.provider(AdapterFactory.create(module));
    this.modelProvider = DoubleCheck.provider(ModelFactory.create(module));
    this.noteDetailServiceProvider = DoubleCheck.provider(ServiceFactory.create(module));
    this.binderProvider = DoubleCheck.provider(BinderFactory.create(module));
    this.clickSubjectProvider = DoubleCheck.provider(ClickSubjectFactory.create(module));
    this.subjectProvider = DoubleCheck.provider(SubjectFactory.create(module));
    this.linkerProvider = DoubleCheck.provider(LinkerFactory.create(module));
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(module));
    this.trackerProvider = DoubleCheck.provider(TrackerFactory.create(module));
  }

  @Override
  public XhsActivity activity() {
    return activityProvider.get();
  }

  @Override
  public io.reactivex.subjects.PublishSubject<Object> getEventSubject() {
    return subjectProvider.get();
  }

  @Override
  public NorneNoInfo tracker() {
    return linkerProvider.get();
  }

  @Override
  public void injectModel(MineZoRepository injectTarget) {
    injectMineZoRepository(injectTarget);
  }

  @Override
  public void inject(FollowController injectTarget) {
    injectFollowController(injectTarget);
  }

  /**
   * Field-injects a repository supplied by the caller, not the one produced by modelProvider; the
   * tracker and service it receives are the same instances the controller gets.
   */
  public final MineZoRepository injectMineZoRepository(
      MineZoRepository instance) {
    FollowFieldInjector.injectEventHelper(instance, trackerProvider.get());
    FollowFieldInjector.injectNoteDetailService(instance, noteDetailServiceProvider.get());
    return instance;
  }

  public final FollowController injectFollowController(FollowController instance) {
    // The presenter is bound first. If the fragment lookup below returns null, checkNotNull throws
    // and the controller is left with only its presenter set.
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    FollowControllerInjector.setFragment(instance, Preconditions.checkNotNull(
        fragmentHolder.getFragment(), "Cannot return null from a non-@Nullable component method"));
    FollowControllerInjector.setAdapter(instance, adapterProvider.get());
    FollowControllerInjector.setModel(instance, modelProvider.get());
    FollowControllerInjector.setNoteDetailService(instance, noteDetailServiceProvider.get());
    FollowControllerInjector.setBinder(instance, binderProvider.get());
    FollowControllerInjector.setSubject(instance, clickSubjectProvider.get());
    FollowControllerInjector.setClickSubject(instance, subjectProvider.get());
    FollowControllerInjector.setLinker(instance, linkerProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once; build() then throws an IllegalStateException naming the
   * missing class when either input was never set.
   */
  public static final class Builder {
    public FollowBuilder.FollowModule module;

    public FollowBuilder.FollowDependency fragmentHolder;

    public Builder() {
      // Noop
    }

    public Builder followModule(FollowBuilder.FollowModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder followDependency(FollowBuilder.FollowDependency fragmentHolder) {
      this.fragmentHolder = Preconditions.checkNotNull(fragmentHolder);
      return this;
    }

    public FollowBuilder.FollowComponent build() {
      Preconditions.checkBuilderRequirement(module, FollowBuilder.FollowModule.class);
      Preconditions.checkBuilderRequirement(fragmentHolder, FollowBuilder.FollowDependency.class);
      return new DaggerFollowBuilder_FollowComponent(module, fragmentHolder);
    }
  }
}
