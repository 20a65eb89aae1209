/*
 * Static setters that write injected values directly into MusicListController's public fields.
 * Each must run before the controller attaches, because its getters and onAttach subscriptions
 * throw when a field is still null.
 */
package app.music.recommend.component;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import app.feed.track2.MusicEvent;
import app.feed.track2.NoteTracker;
import app.music.header.di.MusicHeaderInteractor;
import app.music.header.di.MusicPlayAction;
import dagger.MembersInjector;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class MusicListMembersInjector {
    public static void injectActivity(MusicListController instance, XhsActivity arg) {
        instance.activity = arg;
    }

    public static void injectTracker(MusicListController instance, NoteTracker arg) {
        instance.tracker = arg;
    }

    public static void injectPageParamsObservable(MusicListController instance, Observable<MusicEvent> arg) {
        instance.pageParamsObservable = arg;
    }

    /**
     * Fills musicRepo, which both collectMusic and playOrPause need.
     */
    public static void injectRepo(MusicListController instance, MusicHeaderInteractor arg) {
        instance.musicRepo = arg;
    }

    public static void injectMusicPlayObserver(MusicListController instance, Observer<MusicPlayAction> arg) {
        instance.musicPlayObserver = arg;
    }
}
