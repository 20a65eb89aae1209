/*
 * Dagger component for one note item. It builds a memoized provider for each value the module
 * supplies, injects those values into a NoteItemController, and passes the screen-wide streams and
 * flags straight through from the shared dependency. The presenter, the two observables and the
 * two subjects made here belong to one item only, while the subjects reached through the
 * dependency are shared by every item built from it. Create it through Builder with both module
 * and dependency set before calling inject.
 */
package app.note.item.card;

import android.view.View;

import com.lorvodex.entities.NoteItemBean;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import lorvodex.lifecycle.linker.Unused;
import feedback.type.AdsTrackParams;
import feedback.type.CommonFeedbackChannel;
import app.matrix.noteitem.child.NoteItemChildPresenter;
import app.core.widgets.list.item.base.BaseItemInjector;
import app.core.widgets.list.item.base.LifecycleEvent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public final class DaggerNoteItemComponent implements NoteItemBuilder.NoteItemBuilderComponent {
  /**
   * Source for every pass-through getter below; nothing from it is cached, so each getter call
   * reaches the dependency again.
   */
  public final NoteItemBuilder.NoteItemBuilderDependency dependency;

  public Provider<Unused> presenterProvider;

  public Provider<Observable<Triple<Function0<Integer>, NoteItemBean, Object>>> updateObservableProvider;

  public Provider<Observable<Pair<LifecycleEvent, Integer>>> lifecycleObservableProvider;

  public Provider<PublishSubject<NoteItemBean>> noteItemSubjectProvider;

  /**
   * Per-item click subject, distinct from the dependency's getClickEventSubject; this is the one
   * the controller receives.
   */
  public Provider<PublishSubject<NoteItemController.CollectionItemSubjectEvent>> clickEventSubjectProvider;

  public DaggerNoteItemComponent(NoteItemBuilder.NoteItemBuilderModule module,
      NoteItemBuilder.NoteItemBuilderDependency dependency) {
    this.dependency = dependency;
    initialize(module, dependency);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public CommonFeedbackChannel getNoteRepository() {
    CommonFeedbackChannel repository = dependency.getNoteRepository();
    // A null from the dependency throws a NullPointerException here, so callers never see null;
    // the same check guards each subject getter below.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    return repository;
  }

  public final void initialize(NoteItemBuilder.NoteItemBuilderModule module,
      NoteItemBuilder.NoteItemBuilderDependency dependency) {
    // DoubleCheck makes each provider call the module only on its first get and return that same
    // object afterward, so the controller and getNoteItemSubjectProvided share one subject
    // instance.
    presenterProvider = DoubleCheck.provider(PresenterProvider.create(module));
    updateObservableProvider = DoubleCheck.provider(UpdateObservableProvider.create(module));
    lifecycleObservableProvider = DoubleCheck.provider(LifecycleObservableProvider.create(module));
    noteItemSubjectProvider = DoubleCheck.provider(NoteItemSubjectProvider.create(module));
    clickEventSubjectProvider = DoubleCheck.provider(ClickEventSubjectProvider.create(module));
  }

  @Override
  public void inject(NoteItemController controller) {
    injectNoteItemController(controller);
  }

  public final NoteItemController injectNoteItemController(NoteItemController controller) {
    // Presenter first, then the list's two streams, then the two per-item subjects; once this
    // returns, onBindData finds both subject fields set.
    PresenterBinder.bindPresenter(controller, presenterProvider.get());
    BaseItemInjector.injectUpdateObservable(controller, updateObservableProvider.get());
    BaseItemInjector.injectLifecycleObservable(controller, lifecycleObservableProvider.get());
    // The like field is filled from the note-item subject binding, so a LIKE payload in onBindData
    // reaches subscribers of getNoteItemSubjectProvided.
    NoteItemControllerInjector.injectLikeSubject(controller, noteItemSubjectProvider.get());
    NoteItemControllerInjector.injectClickEventSubject(controller, clickEventSubjectProvider.get());
    return controller;
  }

  @Override
  public PublishSubject<Boolean> getEnabledSubject() {
    PublishSubject<Boolean> subject = dependency.getEnabledSubject();
    Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable component method");
    return subject;
  }

  @Override
  public PublishSubject<AdsTrackParams> getChangeSubject() {
    PublishSubject<AdsTrackParams> subject = dependency.getChangeSubject();
    Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable component method");
    return subject;
  }

  @Override
  public boolean isExpanded() {
    return dependency.isExpanded();
  }

  @Override
  public PublishSubject<NoteItemController.CollectionItemSubjectEvent> getClickEventSubject() {
    PublishSubject<NoteItemController.CollectionItemSubjectEvent> subject = dependency.getClickEventSubject();
    Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable component method");
    return subject;
  }

  @Override
  public PublishSubject<NoteItemController.CollectionItemSubjectEvent> getLongClickEventSubject() {
    PublishSubject<NoteItemController.CollectionItemSubjectEvent> subject = dependency.getLongClickEventSubject();
    Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable component method");
    return subject;
  }

  @Override
  public PublishSubject<Triple<NoteItemController.CollectionItemSubjectEvent, View, Boolean>> getTouchEventSubject() {
    PublishSubject<Triple<NoteItemController.CollectionItemSubjectEvent, View, Boolean>> subject = dependency.getTouchEventSubject();
    Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable component method");
    return subject;
  }

  @Override
  public PublishSubject<NoteItemChildPresenter.DisInclineEvent> getActionSubject() {
    PublishSubject<NoteItemChildPresenter.DisInclineEvent> subject = dependency.getActionSubject();
    Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable component method");
    return subject;
  }

  @Override
  public boolean isAutoPlay() {
    return dependency.isAutoPlay();
  }

  @Override
  public PublishSubject<NoteItemBean> getNoteItemSubjectProvided() {
    // Returns the same memoized subject the controller was injected with, so the child builder,
    // which takes this component as its dependency, can subscribe to this item's like events.
    return noteItemSubjectProvider.get();
  }

  @Override
  public PublishSubject<NoteItemController.CollectionItemSubjectEvent> getClickEventSubjectProvided() {
    // Same for the per-item click subject, which carries the "bindView" and "bindLikeClickEvent"
    // events from onBindData.
    return clickEventSubjectProvider.get();
  }

  /**
   * Both setters reject null at once, and build refuses to run unless both values were set.
   */
  public static final class Builder {
    public NoteItemBuilder.NoteItemBuilderModule module;

    public NoteItemBuilder.NoteItemBuilderDependency dependency;

    public Builder() {}

    public Builder module(NoteItemBuilder.NoteItemBuilderModule module) {
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    public Builder dependency(NoteItemBuilder.NoteItemBuilderDependency dependency) {
      Preconditions.checkNotNull(dependency);
      this.dependency = dependency;
      return this;
    }

    public NoteItemBuilder.NoteItemBuilderComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class, so a
      // forgotten setter fails at build rather than at first injection.
      Preconditions.checkBuilderRequirement(module, NoteItemBuilder.NoteItemBuilderModule.class);
      Preconditions.checkBuilderRequirement(dependency, NoteItemBuilder.NoteItemBuilderDependency.class);
      return new DaggerNoteItemComponent(module, dependency);
    }
  }
}
