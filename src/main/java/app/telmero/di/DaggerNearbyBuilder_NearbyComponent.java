/*
 * Wires the nearby feed screen: a NearbyInteractor module supplies every object, a
 * NearbyDependency supplies the fragment, and the Builder requires both before constructing the
 * component. The constructor stores the dependency and calls initialize, which wraps each module
 * factory in DoubleCheck so each binding yields one memoized instance per component. inject pushes
 * nine of those instances plus the fragment into a NearbyFeedController. The accessor methods hand
 * the same instances, and seven further bindings, to other consumers.
 */
package app.telmero.di;

import android.view.View;

import com.lorvodex.matrix.telmero.entities.MediaBean;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import lorvodex.lifecycle.linker.PresenterBinder;
import matrix.card.click.ClickEvent;
import app.note.item.card.NoteItemController.CollectionItemSubjectEvent;
import app.matrix.noteitem.child.NoteItemChildPresenter;
import feedback.type.AdsTrackParams;
import feedback.type.CommonFeedbackChannel;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import kotlin.Triple;

public final class DaggerNearbyBuilder_NearbyComponent implements NearbyBuilder.NearbyComponent {
  public Provider<CollectionPresenter> contextProvider;

  public Provider<NearbyFeedRepository> presenterProvider;

  public Provider<MultiTypeAdapter> adapterProvider;

  public Provider<ImpressionTracker> trackerProvider;

  public Provider<Subject<ClickEvent>> feedSubjectProvider;

  public Provider<PublishSubject<CollectionItemSubjectEvent>> clickSubjectProvider;

  public Provider<PublishSubject<NoteItemChildPresenter.DisInclineEvent>> itemClickProvider;

  public Provider<PublishSubject<Triple<CollectionItemSubjectEvent, View, Boolean>>> viewClickProvider;

  public Provider<PublishSubject<Triple<String, MediaBean, Integer>>> mediaSubjectProvider;

  public Provider<Boolean> feedFlagProvider;

  public Provider<Boolean> enabledProvider;

  public Provider<PublishSubject<CollectionItemSubjectEvent>> itemSubjectProvider;

  public Provider<Boolean> flagProvider;

  public Provider<PublishSubject<AdsTrackParams>> pageSubjectProvider;

  public Provider<PublishSubject<Boolean>> booleanSubjectProvider;

  public Provider<CommonFeedbackChannel> dataHelperProvider;

  /**
   * Kept only to fetch the fragment during each injection; the interactor module is not stored,
   * since initialize captures it inside the factories.
   */
  public final NearbyBuilder.NearbyDependency dependencies;

  public DaggerNearbyBuilder_NearbyComponent(NearbyBuilder.NearbyInteractor builder,
      NearbyBuilder.NearbyDependency componentBuilder) {
    this.dependencies = componentBuilder;
    initialize(builder, componentBuilder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only sets up lazy providers: DoubleCheck calls the wrapped factory on the first get() and
   * caches that result under a lock, so no module method runs here and later gets reuse the same
   * object.
   */
  public final void initialize(final NearbyBuilder.NearbyInteractor builder,
      final NearbyBuilder.NearbyDependency componentBuilder) {
    this.contextProvider = DoubleCheck.provider(PresenterProvider.create(builder));
    this.presenterProvider = DoubleCheck.provider(NearbyRepositoryProvider.create(builder));
    this.adapterProvider = DoubleCheck.provider(AdapterProvider.create(builder));
    this.trackerProvider = DoubleCheck.provider(TrackHelperProvider.create(builder));
    this.feedSubjectProvider = DoubleCheck.provider(FeedSubjectProvider.create(builder));
    this.clickSubjectProvider = DoubleCheck.provider(IndexSubjectProvider.create(builder));
    this.itemClickProvider = DoubleCheck.provider(LinkSubjectProvider.create(builder));
    this.viewClickProvider = DoubleCheck.provider(ViewSubjectProvider.create(builder));
    this.mediaSubjectProvider = DoubleCheck.provider(PairSubjectProvider.create(builder));
    this.feedFlagProvider = DoubleCheck.provider(LoadMoreProvider.create(builder));
    this.enabledProvider = DoubleCheck.provider(HeaderVisibleProvider.create(builder));
    this.itemSubjectProvider = DoubleCheck.provider(IndexSubjectAltProvider.create(builder));
    this.flagProvider = DoubleCheck.provider(AutoPlayProvider.create(builder));
    this.pageSubjectProvider = DoubleCheck.provider(MediaSubjectProvider.create(builder));
    // booleanSubjectProvider, pageSubjectProvider, flagProvider, enabledProvider,
    // feedFlagProvider, itemSubjectProvider and dataHelperProvider are never injected into the
    // controller; they reach callers only through this component's accessors.
    this.booleanSubjectProvider = DoubleCheck.provider(ProvideBooleanSubjectFactory.create(builder));
    this.dataHelperProvider = DoubleCheck.provider(FeedbackChannelProvider.create(builder));
  }

  @Override
  public void inject(NearbyFeedController controller) {
    injectFragment(controller);
  }

  /**
   * Binds the presenter to the controller first, then sets each field; since every value comes
   * from a memoized provider, injecting a second controller with the same component gives it the
   * same presenter, adapter and subjects.
   */
  public final NearbyFeedController injectFragment(NearbyFeedController instance) {
    PresenterBinder.bindPresenter(instance, contextProvider.get());
    // getFragment() is re-read on every injection and checked here, so a null fragment throws
    // NullPointerException with this message, leaving the presenter already bound but the
    // remaining fields unset.
    NearbyFeedFragmentInjector.injectFragment(instance, Preconditions.checkNotNull(dependencies.getFragment(), "Cannot return null from a non-@Nullable component method"));
    NearbyFeedFragmentInjector.injectRepository(instance, presenterProvider.get());
    NearbyFeedFragmentInjector.injectAdapter(instance, adapterProvider.get());
    NearbyFeedFragmentInjector.injectTrackHelper(instance, trackerProvider.get());
    NearbyFeedFragmentInjector.injectClicks(instance, feedSubjectProvider.get());
    // The subject injected here is the one getClickSubject returns, so events the controller emits
    // reach whoever subscribed through the component.
    NearbyFeedFragmentInjector.injectEventSubject(instance, clickSubjectProvider.get());
    NearbyFeedFragmentInjector.injectDislikeSubject(instance, itemClickProvider.get());
    NearbyFeedFragmentInjector.injectNoteItemClickSubject(instance, viewClickProvider.get());
    NearbyFeedFragmentInjector.injectMediaAdsBannerSubject(instance, mediaSubjectProvider.get());
    return instance;
  }

  @Override
  public CommonFeedbackChannel getTrackDataInfo() {
    return dataHelperProvider.get();
  }

  @Override
  public PublishSubject<Boolean> getCanVerticalScroll() {
    return booleanSubjectProvider.get();
  }

  @Override
  public PublishSubject<AdsTrackParams> getFeedbackItemClick() {
    return pageSubjectProvider.get();
  }

  @Override
  public boolean isFeedFlag() {
    // Unboxes the memoized Boolean, so the flag is read once from the module and stays fixed for
    // the component's life.
    return feedFlagProvider.get();
  }

  @Override
  public PublishSubject<CollectionItemSubjectEvent> getClickSubject() {
    return clickSubjectProvider.get();
  }

  /**
   * Backed by a different provider than getClickSubject despite the same type, so the two subjects
   * carry separate event streams.
   */
  @Override
  public PublishSubject<CollectionItemSubjectEvent> getItemSubject() {
    return itemSubjectProvider.get();
  }

  @Override
  public PublishSubject<Triple<CollectionItemSubjectEvent, View, Boolean>> getViewClickSubject() {
    return viewClickProvider.get();
  }

  @Override
  public PublishSubject<NoteItemChildPresenter.DisInclineEvent> getItemClickSubject() {
    return itemClickProvider.get();
  }

  @Override
  public boolean isEnabled() {
    return enabledProvider.get();
  }

  @Override
  public boolean isClickEnabled() {
    return flagProvider.get();
  }

  @Override
  public Subject<ClickEvent> getFeedSubject() {
    return feedSubjectProvider.get();
  }

  @Override
  public PublishSubject<Triple<String, MediaBean, Integer>> getMediaAdsBannerEvent() {
    return mediaSubjectProvider.get();
  }

  /**
   * Both setters reject null immediately; call order does not matter, but build fails with
   * IllegalStateException if either was never called.
   */
  public static final class Builder {
    public NearbyBuilder.NearbyInteractor module;

    public NearbyBuilder.NearbyDependency component;

    public Builder() {
    }

    public Builder nearbyInteractor(NearbyBuilder.NearbyInteractor module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder nearbyDependency(NearbyBuilder.NearbyDependency component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Each call constructs a new component with its own memoized instances, so objects are not
     * shared across two build() results.
     */
    public NearbyBuilder.NearbyComponent build() {
      Preconditions.checkBuilderRequirement(module, NearbyBuilder.NearbyInteractor.class);
      Preconditions.checkBuilderRequirement(component, NearbyBuilder.NearbyDependency.class);
      return new DaggerNearbyBuilder_NearbyComponent(module, component);
    }
  }
}
