/*
 * RecyclerView for its notes list that turns NoteListListener visibility callbacks into values on
 * a PublishSubject for subscribers to react to.
 */
package com.lorvodex.matrix.v2.music.notes.newest;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.music.notes.feed.NoteListListener;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 最新笔记列表
 */
public final class MusicNewestNotesView extends RecyclerView implements NoteListListener {
    public final PublishSubject<Boolean> visibilitySubject;

    @Override // app.music.notes.feed.NoteListListener
    public final void onVisibilityChanged(boolean visible) {
        // A PublishSubject delivers only to current subscribers, so a visibility change made
        // before anyone subscribes is not replayed.
        visibilitySubject.onNext(visible);
    }

    public MusicNewestNotesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkParameterIsNotNull(context, "context");
        visibilitySubject = PublishSubject.create();
    }

    // Default-argument constructor: bits set in mask select the default values
    public MusicNewestNotesView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 replaces attrs with null and bit 4 replaces defStyle with 0, so mask 4 keeps
        // attrs but uses style 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }
}
