/*
 * Supplies FeedbackTitlePresenter by calling presenter() on the module, which creates a new
 * presenter on each get(). DaggerFeedbackTitleComponent wraps this factory in DoubleCheck to keep
 * a single instance. A null from presenter() raises a NullPointerException.
 */
package talleNo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackTitlePresenterFactory implements Factory<FeedbackTitlePresenter> {
  public final FeedbackTitleBuilder.FeedbackTitleLinkage module;

  public FeedbackTitlePresenterFactory(FeedbackTitleBuilder.FeedbackTitleLinkage module) {
    this.module = module;
  }

  public static FeedbackTitlePresenterFactory create(FeedbackTitleBuilder.FeedbackTitleLinkage module) {
    return new FeedbackTitlePresenterFactory(module);
  }

  public static FeedbackTitlePresenter providePresenter(FeedbackTitleBuilder.FeedbackTitleLinkage instance) {
    FeedbackTitlePresenter presenter = instance.presenter();
    return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeedbackTitlePresenter get() {
    return providePresenter(module);
  }
}
