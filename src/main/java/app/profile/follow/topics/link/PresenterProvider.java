/*
 * Dagger factory that builds the controller's FollowTopicsEventSource from the TagFollowArgs
 * module.
 */
package app.profile.follow.topics.link;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<FollowTopicsEventSource> {
  @Override
  public final FollowTopicsEventSource get() {
    return providePresenter(this.module);
  }

  public PresenterProvider(TagFollowModule.TagFollowArgs tagFollowArgs) {
    this.module = tagFollowArgs;
  }

  public static PresenterProvider create(TagFollowModule.TagFollowArgs tagFollowArgs) {
    return new PresenterProvider(tagFollowArgs);
  }

  public static FollowTopicsEventSource providePresenter(TagFollowModule.TagFollowArgs instance) {
    // presenter() constructs a new event source on each call; DoubleCheck in
    // DaggerTagFollowComponent keeps only the first one per component. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public final TagFollowModule.TagFollowArgs module;
}
