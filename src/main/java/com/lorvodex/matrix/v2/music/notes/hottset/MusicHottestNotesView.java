/*
 * RecyclerView for the hottest-notes list that republishes visibility callbacks through a
 * PublishSubject, so subscribers receive only changes made after they subscribe.
 */
package com.lorvodex.matrix.v2.music.notes.hottset;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.music.notes.feed.NoteListListener;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MusicHottestNotesView extends RecyclerView implements NoteListListener {

    public MusicHottestNotesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    // Default-argument constructor: bits set in mask select the default values
    public MusicHottestNotesView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 yields (context, null, 0), while mask 0 passes attrs and defStyle
        // through unchanged.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    @Override // app.music.notes.feed.NoteListListener
    public final void onVisibilityChanged(boolean visible) {
        visibilitySubject.onNext(visible);
    }

    /**
     * This is initialized only after RecyclerView's constructor returns, because field
     * initializers run once the super call finishes.
     */
    public final PublishSubject<Boolean> visibilitySubject = PublishSubject.create();
}
