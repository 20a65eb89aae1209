/*
 * Static setters that write injected objects straight into package-visible fields of
 * LiveReserveFragment, one setter per field. The component's injectMembers calls them after
 * binding the presenter. They do no null checks of their own and rely on the factories that
 * produced the values.
 */
package app.feed.music.action;

import androidx.fragment.app.FragmentActivity;

import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.v2.nns.music.MusicDialog;


import io.reactivex.Observer;

public final class LiveReserveInjector {
    public static void injectActivity(LiveReserveFragment liveReserveFragment, FragmentActivity fragmentActivity) {
        liveReserveFragment.activity = fragmentActivity;
    }

    public static void injectFeed(LiveReserveFragment liveReserveFragment, NoteFeed noteFeed) {
        liveReserveFragment.feed = noteFeed;
    }

    public static void injectDialog(LiveReserveFragment liveReserveFragment, MusicDialog musicDialog) {
        liveReserveFragment.dialog = musicDialog;
    }

    public static void injectState(LiveReserveFragment liveReserveFragment, MusicHeaderRepository musicHeaderRepository) {
        liveReserveFragment.state = musicHeaderRepository;
    }

    public static void injectSubject(LiveReserveFragment liveReserveFragment, Observer<LiveReserveFragment.DialogMusicStatus> subject) {
        liveReserveFragment.subject = subject;
    }
}
