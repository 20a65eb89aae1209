/*
 * Hands the feedback router's target view to Dagger. Each get() and each static provideView call
 * reads targetView() from the router again.
 */
package app.feed.feedback;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProvider implements Factory<View> {
  public final CommonFeedBackBuilder.FeedBackRouter module;

  public ViewProvider(CommonFeedBackBuilder.FeedBackRouter module) {
    this.module = module;
  }

  @Override
  public View get() {
    return provideView(module);
  }

  public static ViewProvider create(CommonFeedBackBuilder.FeedBackRouter module) {
    return new ViewProvider(module);
  }

  /**
   * The view binding is non-nullable, so a null target view throws immediately.
   */
  public static View provideView(CommonFeedBackBuilder.FeedBackRouter instance) {
    View view = instance.targetView();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
