package app.feed.item.di;

import app.feed.story.FriendPostFeedWrapper;
import dagger.MembersInjector;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Static field setters for MineZoController; each one overwrites the field with the given
 * value and makes no null check.
 */
public final class VideoControllerMembersInjector {
  /**
   * Injects value for {@link MineZoController#mineZoActionObservable}
   */
  public static void injectSubject(MineZoController instance, PublishSubject<Object> subject) {
    instance.mineZoActionObservable = subject;
  }

  /**
   * Injects value for {@link MineZoController#updateDateObservable}
   */
  public static void injectObservable(MineZoController instance,
      Observable<FriendPostFeedWrapper> observable) {
    instance.updateDateObservable = observable;
  }
}
