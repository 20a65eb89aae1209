/*
 * Static setters that fill each injectable field of RecommendMusicController by plain assignment,
 * with no null checks. The adapter and the three observables must be set before onAttach, which
 * throws on the first of these it finds null; activity and trackHelper are first read when an
 * author click is handled.
 */
package app.music.author;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import app.feed.track2.MusicEvent;
import app.feed.track2.NoteTracker;
import l.f0.j0.w.o.music.MusicAuthor;
import l.f0.j0.w.o.music.MusicBean;
import app.music.header.di.MusicHeaderInteractor;

import io.reactivex.Observable;

public final class RecommendMusicControllerInjector {
    public static void setActivity(RecommendMusicController recommendMusicController, XhsActivity xhsActivity) {
        recommendMusicController.activity = xhsActivity;
    }

    public static void setAdapter(RecommendMusicController recommendMusicController, MultiTypeAdapter multiTypeAdapter) {
        recommendMusicController.adapter = multiTypeAdapter;
    }

    public static void setPageHelper(RecommendMusicController recommendMusicController, MusicHeaderInteractor musicHeaderInteractor) {
        recommendMusicController.pageHelper = musicHeaderInteractor;
    }

    public static void setTrackHelper(RecommendMusicController recommendMusicController, NoteTracker noteTracker) {
        recommendMusicController.trackHelper = noteTracker;
    }

    /**
     * onAttach reads each stream field once when it subscribes, so replacing a stream after attach
     * does not change the live subscription.
     */
    public static void setMusicAuthorObservable(RecommendMusicController recommendMusicController, Observable<MusicAuthor> observable) {
        recommendMusicController.musicAuthorObservable = observable;
    }

    public static void setMusicPageParamsObservable(RecommendMusicController recommendMusicController, Observable<MusicEvent> observable) {
        recommendMusicController.musicPageParamsObservable = observable;
    }

    public static void setRecommendMusicsObservable(RecommendMusicController recommendMusicController, Observable<List<MusicBean>> observable) {
        recommendMusicController.recommendMusicsObservable = observable;
    }
}
