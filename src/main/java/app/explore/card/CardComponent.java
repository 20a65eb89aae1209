/*
 * Wires a card's objects together in the Dagger style. The router supplies the presenter, the
 * update and lifecycle streams and the click subject, each wrapped by DoubleCheck so later get()
 * calls return the first instance. The dependency supplies tracking info and shared subjects,
 * which are exposed through the Component getters. The Builder needs both router and dependency
 * before build(), and the constructor runs initialize() once. injectCardController then fills a
 * CardController from these cached providers.
 */
package app.explore.card;

import com.lorvodex.matrix.telmero.entities.MediaBean;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import feedback.type.AdsTrackParams;
import feedback.type.CommonFeedbackChannel;
import app.core.widgets.list.item.base.BaseItemInjector;
import app.core.widgets.list.item.base.LifecycleEvent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public final class CardComponent
  implements CardBuilder2.Component
{
  /**
   * Values supplied by the parent. The getters below pass them through and fail on null, except
   * isClickEnabled, which returns the boolean directly.
   */
  public final CardBuilder2.Dependency dependency;
  public Provider<CardPresenter> presenterProvider;
  public Provider<io.reactivex.subjects.PublishSubject<Pair<Function0<Integer>, MediaBean>>> subjectProvider;
  public Provider<Observable<Triple<Function0<Integer>, MediaBean, Object>>> updateObservableProvider;
  public Provider<Observable<Pair<LifecycleEvent, Integer>>> viewAttached2DetachedObservableProvider;
  
  public CardComponent(CardBuilder2.Router paramRouter, CardBuilder2.Dependency paramDependency)
  {
    // Set before initialize() so the getters can use it; initialize itself reads only the router.
    this.dependency = paramDependency;
    initialize(paramRouter, paramDependency);
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  public final void initialize(CardBuilder2.Router paramRouter, CardBuilder2.Dependency paramDependency)
  {
    // DoubleCheck memoizes each factory, so the router is asked for the presenter and each stream
    // at most once per component. Every controller injected from this component gets the same
    // instances.
    this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(paramRouter));
    this.updateObservableProvider = DoubleCheck.provider(UpdateObservableFactory.create(paramRouter));
    this.viewAttached2DetachedObservableProvider = DoubleCheck.provider(ObservableFactory.create(paramRouter));
    // Only this cached instance links the card and its banner: CardController emits into it and
    // BannerController subscribes through getItemClickEvent().
    this.subjectProvider = DoubleCheck.provider(SubjectFactory.create(paramRouter));
  }
  
  public final CardController injectCardController(CardController paramCardController)
  {
    // The bind subject must be set here before CardController.onBindData runs, since that method
    // throws when bindSubject is still null.
    PresenterBinder.bindPresenter(paramCardController, this.presenterProvider.get());
    BaseItemInjector.injectUpdateObservable(paramCardController, (Observable)this.updateObservableProvider.get());
    BaseItemInjector.injectLifecycleObservable(paramCardController, (Observable)this.viewAttached2DetachedObservableProvider.get());
    // The same subject is returned by getItemClickEvent(), so the card's emits reach the banner
    // controller.
    CardControllerInjector.injectBindSubject(paramCardController, (io.reactivex.subjects.PublishSubject)this.subjectProvider.get());
    return paramCardController;
  }
  
  @Override
  public CommonFeedbackChannel getTrackDataInfo()
  {
    // checkNotNull throws with this message if the dependency returns null, so a missing value
    // surfaces at this call rather than later in the banner presenter.
    return Preconditions.checkNotNull(this.dependency.getTrackDataInfo(), "Cannot return null from a non-@Nullable component method");
  }
  
  @Override
  public io.reactivex.subjects.PublishSubject<Boolean> getCanVerticalScroll()
  {
    return (io.reactivex.subjects.PublishSubject)Preconditions.checkNotNull(this.dependency.getCanVerticalScroll(), "Cannot return null from a non-@Nullable component method");
  }
  
  @Override
  public io.reactivex.subjects.PublishSubject<AdsTrackParams> getFeedbackItemClick()
  {
    return (io.reactivex.subjects.PublishSubject)Preconditions.checkNotNull(this.dependency.getFeedbackItemClick(), "Cannot return null from a non-@Nullable component method");
  }
  
  @Override
  public io.reactivex.subjects.PublishSubject<Triple<String, MediaBean, Integer>> getMediaAdsBannerEvent()
  {
    return (io.reactivex.subjects.PublishSubject)Preconditions.checkNotNull(this.dependency.getMediaAdsBannerEvent(), "Cannot return null from a non-@Nullable component method");
  }
  
  @Override
  public boolean isClickEnabled()
  {
    return this.dependency.isClickEnabled();
  }
  
  @Override
  public io.reactivex.subjects.PublishSubject<Pair<Function0<Integer>, MediaBean>> getItemClickEvent()
  {
    // Unlike the dependency getters, this one has no null check, because SubjectFactory already
    // rejects a null subject when the provider first runs.
    return (io.reactivex.subjects.PublishSubject)this.subjectProvider.get();
  }
  
  @Override
  public void inject(CardController paramCardController)
  {
    injectCardController(paramCardController);
  }
  
  public static final class Builder
  {
    public CardBuilder2.Dependency dependency;
    public CardBuilder2.Router router;
    
    /**
     * Throws IllegalStateException naming the missing class if router or dependency was never set.
     * The setters themselves reject null.
     */
    public CardBuilder2.Component build()
    {
      Preconditions.checkBuilderRequirement(this.router, CardBuilder2.Router.class);
      Preconditions.checkBuilderRequirement(this.dependency, CardBuilder2.Dependency.class);
      return new CardComponent(this.router, this.dependency);
    }
    
    public Builder dependency(CardBuilder2.Dependency paramDependency)
    {
      this.dependency = Preconditions.checkNotNull(paramDependency);
      return this;
    }
    
    public Builder router(CardBuilder2.Router paramRouter)
    {
      this.router = Preconditions.checkNotNull(paramRouter);
      return this;
    }
  }
}
