/*
 * Hands the feedback router's presenter to Dagger. Both get() and the static providePresenter ask
 * the router for it on every call, so the router decides whether the same instance is reused.
 */
package app.feed.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<CommonFeedBackPresenter> {
  public final CommonFeedBackBuilder.FeedBackRouter module;

  public PresenterProvider(CommonFeedBackBuilder.FeedBackRouter module) {
    this.module = module;
  }

  @Override
  public CommonFeedBackPresenter get() {
    return providePresenter(module);
  }

  public static PresenterProvider create(CommonFeedBackBuilder.FeedBackRouter module) {
    return new PresenterProvider(module);
  }

  /**
   * A null from presenter() throws here instead of being injected into the graph.
   */
  public static CommonFeedBackPresenter providePresenter(CommonFeedBackBuilder.FeedBackRouter instance) {
    CommonFeedBackPresenter presenter = instance.presenter();
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
