/*
 * Hands the feedback router's Activity to Dagger. Both get() and the static provideActivity read
 * activity() from the router on each call. A null result fails at once instead of being injected.
 */
package app.feed.feedback;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<Activity> {
  public final CommonFeedBackBuilder.FeedBackRouter module;

  public ActivityProvider(CommonFeedBackBuilder.FeedBackRouter module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static ActivityProvider create(CommonFeedBackBuilder.FeedBackRouter module) {
    return new ActivityProvider(module);
  }

  /**
   * The binding is declared non-nullable, so checkNotNull throws if the router returns null.
   */
  public static Activity provideActivity(CommonFeedBackBuilder.FeedBackRouter instance) {
    Activity activity = instance.activity();
    Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return activity;
  }
}
