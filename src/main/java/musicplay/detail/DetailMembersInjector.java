/*
 * Assigns dependencies straight into a MusicDetailController's fields, one static method per
 * field. The method names differ from the fields they set: injectEvents sets the play-action
 * observer, injectMusicInfo the detail stream, injectState the repo, injectTracker the trackHelper
 * and injectVisible the boolean height stream. No argument is checked for null.
 */
package musicplay.detail;

import dagger.MembersInjector;
import app.feed.track2.NoteTracker;
import app.music.header.di.MusicHeaderInteractor;
import app.music.header.di.MusicPlayAction;
import l.f0.j0.w.o.music.MusicBean;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class DetailMembersInjector {
    public static void injectEvents(MusicDetailController musicDetailController, Observer<MusicPlayAction> observer) {
        musicDetailController.musicPlayObserver = observer;
    }

    public static void injectMusicInfo(MusicDetailController musicDetailController, Observable<MusicBean> observable) {
        musicDetailController.detailObservable = observable;
    }

    public static void injectState(MusicDetailController musicDetailController, MusicHeaderInteractor musicHeaderInteractor) {
        musicDetailController.repo = musicHeaderInteractor;
    }

    public static void injectTracker(MusicDetailController musicDetailController, NoteTracker noteTracker) {
        musicDetailController.trackHelper = noteTracker;
    }

    public static void injectVisible(MusicDetailController musicDetailController, Observable<Boolean> observable) {
        musicDetailController.heightObservable = observable;
    }
}
