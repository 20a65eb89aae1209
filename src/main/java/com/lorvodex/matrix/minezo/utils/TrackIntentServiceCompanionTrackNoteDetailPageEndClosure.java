/*
 * Observes the activity's lifecycle. ON_RESUME records the clock, and ON_STOP starts
 * TrackIntentService with a NoteDetailPE holding the elapsed milliseconds. It then unregisters
 * itself, so a later stop sends nothing.
 */
package com.lorvodex.matrix.minezo.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

// Reports how long the note detail page was shown, once, when the activity stops
public final class TrackIntentServiceCompanionTrackNoteDetailPageEndClosure implements LifecycleObserver {

    public long startTime;

    public FragmentActivity activity;

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onStartPage() {
        // A later resume overwrites this time, so only the last resume before the stop is
        // measured.
        this.startTime = System.currentTimeMillis();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onPostPageEndEvent() {
        long currentTimeMillis = System.currentTimeMillis();
        long startTime = this.startTime;
        Intent intent = TrackIntentService.IntentFactory.createIntent(TrackIntentService.intentFactory, activity);
        // For example, a resume at 1000 ms and a stop at 4500 ms give a duration of 3500.
        NoteDetailPE eventExtend = new NoteDetailPE((int) (currentTimeMillis - startTime));
        intent.putExtra("event", eventExtend);
        ((Activity) activity).startService(intent);
        ((ComponentActivity) activity).getLifecycle().removeObserver(this);
    }
}
