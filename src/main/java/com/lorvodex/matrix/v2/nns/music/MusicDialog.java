/*
 * Bottom sheet dialog that keeps a host activity, a note feed and an observer of dialog music
 * status. createLinker hands all three, plus the dialog itself, to a new MusicBuilder to build the
 * linker under the given parent view group.
 */
package com.lorvodex.matrix.v2.nns.music;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import com.lorvodex.matrix.minezo.entities.NoteFeed;

import lorvodex.lifecycle.linker.ViewLinker;
import app.feed.music.action.MusicBuilder;
import app.feed.music.action.LiveReserveFragment;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observer;

public final class MusicDialog extends XhsBottomSheetDialog {
    public final FragmentActivity activity;
    /**
     * Only stored and passed on to the builder; nothing in this class emits to it.
     */
    public final Observer<LiveReserveFragment.DialogMusicStatus> musicStatusObserver;
    public final NoteFeed noteFeed;

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        // A new MusicBuilder is made on each call, and the dialog passes itself last so the built
        // linker can reach it.
        return new MusicBuilder().build(viewGroup, this.noteFeed, this.musicStatusObserver, this.activity, this);
    }

    /**
     * The note and the observer are checked non-null right after the superclass (which needs the context) runs.
     */
    public MusicDialog(FragmentActivity fragmentActivity, NoteFeed noteFeed, Observer<LiveReserveFragment.DialogMusicStatus> musicStatusObserver) {
        super(fragmentActivity, 0, 2, null);
        Intrinsics.checkParameterIsNotNull(noteFeed, "noteFeed");
        Intrinsics.checkParameterIsNotNull(musicStatusObserver, "musicStatusObserver");
        this.activity = fragmentActivity;
        this.noteFeed = noteFeed;
        this.musicStatusObserver = musicStatusObserver;
    }
}
