/*
 * Dagger component for the feedback panel: the constructor keeps the dependency and builds cached
 * providers from the router module, then inject fills a controller or presenter on request.
 * Presenter, activity and view come from the module once each, while the business type, subjects
 * and track params are fetched from the dependency at every call and checked for null.
 */
package app.feed.feedback;

import android.app.Activity;
import android.view.View;

import lorvodex.lifecycle.linker.PresenterBinder;
import feedback.type.AdsTrackParams;
import feedback.type.FeedbackCardType;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Component that builds the feedback panel's objects from a router module and a parent dependency.
 */
public final class DaggerCommonFeedBackBuilder_CommonFeedBackComponentImpl implements CommonFeedBackBuilder.CommonFeedBackComponent {
  /**
   * Set only in initialize, which the constructor runs, so these are non-null once construction
   * returns.
   */
  public Provider<CommonFeedBackPresenter> presenterProvider;

  public Provider<Activity> activityProvider;

  public Provider<View> viewProvider;

  /**
   * Source of the business type, the click and visible subjects and the track params; it is read
   * on every inject call, not cached.
   */
  public final CommonFeedBackBuilder.FeedBackDependency component;

  public DaggerCommonFeedBackBuilder_CommonFeedBackComponentImpl(CommonFeedBackBuilder.FeedBackRouter module, CommonFeedBackBuilder.FeedBackDependency component) {
    this.component = component;
    // Providers are built here at construction, so any later inject or activity call reads
    // providers that are ready.
    this.initialize(module, component);
  }

  @Override
  public void inject(CommonFeedBackController controller) {
    // The filled controller that injectFeedBackController returns is dropped; the caller's own
    // reference is the one filled.
    this.injectFeedBackController(controller);
  }

  @Override
  public void inject(CommonFeedBackPresenter presenter) {
    this.injectPresenter(presenter);
  }

  @Override
  public Activity activity() {
    // Same cached activity that the controller and presenter receive, so all three see one
    // instance.
    return this.activityProvider.get();
  }

  /**
   * The three providers are wrapped so each returns one cached instance for the life of this
   * component.
   */
  public final void initialize(CommonFeedBackBuilder.FeedBackRouter module, CommonFeedBackBuilder.FeedBackDependency component) {
    // Each factory reads from the router module only; none of the three uses the dependency.
    this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(module));
    this.activityProvider = DoubleCheck.provider(ActivityProvider.create(module));
    this.viewProvider = DoubleCheck.provider(ViewProvider.create(module));
  }

  @Override
  public FeedbackCardType getFeedBackRepository() {
    // A null from getController throws NullPointerException with the message below instead of
    // being returned.
    FeedbackCardType businessType = this.component.getController();
    Preconditions.checkNotNull(businessType, "Cannot return null from a non-@Nullable component method");
    return businessType;
  }

  @Override
  public io.reactivex.subjects.PublishSubject<AdsTrackParams> getFeedBackSubject() {
    // Passes through whatever subject the dependency returns, after the null check; the component
    // keeps no copy.
    io.reactivex.subjects.PublishSubject<AdsTrackParams> clickSubject = this.component.getFeedBackClickSubject();
    Preconditions.checkNotNull(clickSubject, "Cannot return null from a non-@Nullable component method");
    return clickSubject;
  }

  /**
   * Binds the cached presenter first, then fills the controller's fields from the dependency.
   */
  public final CommonFeedBackController injectFeedBackController(CommonFeedBackController instance) {
    // Because the presenter is bound first, a later null check that throws still leaves the
    // controller with its presenter bound.
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    CommonFeedBackControllerInjector.setActivity(instance, this.activityProvider.get());
    io.reactivex.subjects.PublishSubject<AdsTrackParams> clickSubject = this.component.getFeedBackClickSubject();
    Preconditions.checkNotNull(clickSubject, "Cannot return null from a non-@Nullable component method");
    // The controller gets the same subject getFeedBackSubject hands out, as long as the dependency
    // returns one instance.
    CommonFeedBackControllerInjector.setOnFeedBackItemClickSubject(instance, clickSubject);
    // The "visible" subject from the dependency is injected as the scroll subject, so both mean
    // the same stream.
    io.reactivex.subjects.PublishSubject<Boolean> visibleSubject = this.component.getFeedBackVisibleSubject();
    Preconditions.checkNotNull(visibleSubject, "Cannot return null from a non-@Nullable component method");
    CommonFeedBackControllerInjector.setCanVerticalScrollSubject(instance, visibleSubject);
    // The business type comes from the dependency's getController method; a null value fails here.
    FeedbackCardType businessType = this.component.getController();
    Preconditions.checkNotNull(businessType, "Cannot return null from a non-@Nullable component method");
    // The business type is fetched again here rather than through getFeedBackRepository, with the
    // same null check.
    CommonFeedBackControllerInjector.setBusinessType(instance, businessType);
    return instance;
  }

  /**
   * Fills the presenter; its activity comes from the same cached provider the controller uses.
   */
  public final CommonFeedBackPresenter injectPresenter(CommonFeedBackPresenter instance) {
    // The view is the module's cached view, so repeated presenter injections in this component
    // share one view.
    CommonFeedBackPresenterInjector.setView(instance, this.viewProvider.get());
    FeedbackCardType businessType = this.component.getController();
    Preconditions.checkNotNull(businessType, "Cannot return null from a non-@Nullable component method");
    CommonFeedBackPresenterInjector.setBusinessType(instance, businessType);
    CommonFeedBackPresenterInjector.setActivity(instance, this.activityProvider.get());
    AdsTrackParams feedBackData = this.component.getFeedBackData();
    Preconditions.checkNotNull(feedBackData, "Cannot return null from a non-@Nullable component method");
    // The track params reach only the presenter; the controller receives the click subject
    // instead.
    CommonFeedBackPresenterInjector.setFeedBackBean(instance, feedBackData);
    io.reactivex.subjects.PublishSubject<Boolean> visibleSubject = this.component.getFeedBackVisibleSubject();
    Preconditions.checkNotNull(visibleSubject, "Cannot return null from a non-@Nullable component method");
    // Presenter and controller both get the dependency's visible subject as their scroll subject.
    CommonFeedBackPresenterInjector.setCanVerticalScrollSubject(instance, visibleSubject);
    return instance;
  }

  /**
   * Call setModule and setComponent before build; each setter rejects null at once.
   */
  public static CommonFeedBackComponentBuilder builder() {
    return new CommonFeedBackComponentBuilder();
  }

  public static final class CommonFeedBackComponentBuilder {
    public CommonFeedBackBuilder.FeedBackRouter module;

    public CommonFeedBackBuilder.FeedBackDependency component;

    public CommonFeedBackComponentBuilder() {
    }

    public CommonFeedBackComponentBuilder setModule(CommonFeedBackBuilder.FeedBackRouter module) {
      // Null fails here with NullPointerException rather than later in build.
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    public CommonFeedBackComponentBuilder setComponent(CommonFeedBackBuilder.FeedBackDependency component) {
      Preconditions.checkNotNull(component);
      this.component = component;
      return this;
    }

    /**
     * Both the module and the dependency must be set first; building without either fails
     * immediately.
     */
    public CommonFeedBackBuilder.CommonFeedBackComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class that was never set.
      Preconditions.checkBuilderRequirement(this.module, CommonFeedBackBuilder.FeedBackRouter.class);
      Preconditions.checkBuilderRequirement(this.component, CommonFeedBackBuilder.FeedBackDependency.class);
      return new DaggerCommonFeedBackBuilder_CommonFeedBackComponentImpl(this.module, this.component);
    }
  }
}
