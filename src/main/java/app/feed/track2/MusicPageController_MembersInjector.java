/*
 * Static field setters that DaggerMusicPageComponent.injectController calls to fill the
 * controller's public fields one at a time. Each setter only assigns, so a null argument is stored
 * as it is and only shows up later, when the controller's getters or onAttach throw
 * UninitializedPropertyAccessException.
 */
package app.feed.track2;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.MembersInjector;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class MusicPageController_MembersInjector {
    public static void injectActivity(MusicPageController musicPageController, XhsActivity xhsActivity) {
        musicPageController.activity = xhsActivity;
    }

    public static void injectTrackerHelper(MusicPageController musicPageController, NoteTracker noteTracker) {
        musicPageController.trackerHelper = noteTracker;
    }

    public static void injectBottomVisibleObservable(MusicPageController musicPageController, Observable<Integer> observable) {
        musicPageController.bottomVisibleObservable = observable;
    }

    /**
     * Receives the Observer side of paramsSubject; the next setter receives its Observable side.
     */
    public static void injectMusicPageParamsObserver(MusicPageController musicPageController, Observer<MusicEvent> observer) {
        musicPageController.musicPageParamsObserver = observer;
    }

    public static void injectMusicPageParamsObservable(MusicPageController musicPageController, Observable<MusicEvent> observable) {
        musicPageController.musicPageParamsObservable = observable;
    }
}
