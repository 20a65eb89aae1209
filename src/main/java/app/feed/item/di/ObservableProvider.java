/*
 * Dagger factory that fetches the friend-post update stream from
 * EngageBuilder.Scope.getUpdateObservable each time get() is called; caching is left to the
 * component's DoubleCheck wrapper.
 */
package app.feed.item.di;

import app.feed.story.FriendPostFeedWrapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;

public final class ObservableProvider implements Factory<Observable<FriendPostFeedWrapper>> {
  public final EngageBuilder.Scope module;

  public ObservableProvider(EngageBuilder.Scope module) {
    this.module = module;
  }

  public static ObservableProvider create(EngageBuilder.Scope module) {
    return new ObservableProvider(module);
  }

  public static Observable<FriendPostFeedWrapper> provideObservable(EngageBuilder.Scope module) {
    // A null stream from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(module.getUpdateObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<FriendPostFeedWrapper> get() {
    return provideObservable(module);
  }
}
