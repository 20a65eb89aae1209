/*
 * Static setters that assign FriendPostController's two injected streams. Both must run before
 * onAttach, which subscribes to updateDateObservable and whose click handlers push onto
 * actionObservable.
 */
package app.feed.item.di;

import app.feed.story.FriendPostFeedWrapper;
import dagger.MembersInjector;
import io.reactivex.Observable;

public final class FriendPostControllerInjector {

    public static void injectUpdateDateObservable(FriendPostController instance, Observable<FriendPostFeedWrapper> updateDateObservable) {
        instance.updateDateObservable = updateDateObservable;
    }

    public static void injectActionObservable(FriendPostController instance, io.reactivex.subjects.PublishSubject<Object> actionObservable) {
        instance.actionObservable = actionObservable;
    }
}
