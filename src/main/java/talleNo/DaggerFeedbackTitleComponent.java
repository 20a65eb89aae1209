/*
 * Generated wiring for the dislike-menu title item. The Builder needs both a FeedbackTitleLinkage
 * module and a FeedbackTitleDependency. The constructor wraps FeedbackTitlePresenterFactory in
 * DoubleCheck, so each component creates one presenter and reuses it. inject binds that presenter
 * to a FeedbackTitleController and copies the dependency's close and back subjects into it, which
 * are the subjects the controller forwards title clicks to.
 */
package talleNo;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import lorvodex.lifecycle.linker.PresenterBinder;

public final class DaggerFeedbackTitleComponent implements FeedbackTitleBuilder.Component {
  public final FeedbackTitleBuilder.FeedbackTitleDependency feedbackTitleDependency;

  public Provider<FeedbackTitlePresenter> providePresenterProvider;

  private DaggerFeedbackTitleComponent(
      FeedbackTitleBuilder.FeedbackTitleLinkage feedbackTitleModuleParam,
      FeedbackTitleBuilder.FeedbackTitleDependency feedbackTitleDependencyParam) {
    this.feedbackTitleDependency = feedbackTitleDependencyParam;
    initialize(feedbackTitleModuleParam, feedbackTitleDependencyParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final FeedbackTitleBuilder.FeedbackTitleLinkage feedbackTitleModuleParam,
      final FeedbackTitleBuilder.FeedbackTitleDependency feedbackTitleDependencyParam) {
    // DoubleCheck memoizes. The first get() calls the linkage's presenter() and later gets return
    // that same instance.
    this.providePresenterProvider = DoubleCheck.provider(
        FeedbackTitlePresenterFactory.create(feedbackTitleModuleParam));
  }

  @Override
  public void inject(FeedbackTitleController controller) {
    injectFeedbackTitleController(controller);
  }

  public final FeedbackTitleController injectFeedbackTitleController(
      FeedbackTitleController instance) {
    PresenterBinder.bindPresenter(instance, providePresenterProvider.get());
    // If the dependency returns null, checkNotNull throws a NullPointerException with this message
    // instead of storing null in the controller.
    FeedbackTitleMembersInjector.injectCloseSubject(instance, Preconditions.checkNotNull(feedbackTitleDependency.getCloseSubject(), "Cannot return null from a non-@Nullable component method"));
    FeedbackTitleMembersInjector.injectBackSubject(instance, Preconditions.checkNotNull(feedbackTitleDependency.getBackSubject(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    public FeedbackTitleBuilder.FeedbackTitleLinkage feedbackTitleModuleParam;

    public FeedbackTitleBuilder.FeedbackTitleDependency feedbackTitleDependencyParam;

    private Builder() {
    }

    public Builder setModule(FeedbackTitleBuilder.FeedbackTitleLinkage feedbackTitleModuleParam) {
      // A null module is rejected here. build() separately rejects a builder where either setter
      // was never called.
      this.feedbackTitleModuleParam = Preconditions.checkNotNull(feedbackTitleModuleParam);
      return this;
    }

    public Builder setDependency(
        FeedbackTitleBuilder.FeedbackTitleDependency feedbackTitleDependencyParam) {
      this.feedbackTitleDependencyParam = Preconditions.checkNotNull(feedbackTitleDependencyParam);
      return this;
    }

    public FeedbackTitleBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when a field
      // is still null.
      Preconditions.checkBuilderRequirement(feedbackTitleModuleParam, FeedbackTitleBuilder.FeedbackTitleLinkage.class);
      Preconditions.checkBuilderRequirement(feedbackTitleDependencyParam, FeedbackTitleBuilder.FeedbackTitleDependency.class);
      return new DaggerFeedbackTitleComponent(feedbackTitleModuleParam, feedbackTitleDependencyParam);
    }
  }
}
