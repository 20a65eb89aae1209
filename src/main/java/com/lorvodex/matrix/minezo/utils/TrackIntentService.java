/*
 * Turns the tracking event passed in the intent's "event" extra into a sent track. Each track
 * starts from noteFeedTrack or noteDetailTrack, which fix the click event's feed source. It then
 * gets either a pageview action with the note id or a page_end action with the duration, and
 * track() sends it. IntentFactory builds the explicit intent that callers fill with the event and
 * start.
 */
package com.lorvodex.matrix.minezo.utils;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import tracker.model.TrackBuilder;

public final class TrackIntentService extends IntentService {
    public static final IntentFactory intentFactory = new IntentFactory();

    public TrackIntentService() {
        // The name labels the IntentService worker thread, on which onHandleIntent handles one
        // intent at a time.
        super("TrackIntentService");
    }

    public final TrackBuilder noteDetailTrack() {
        TrackBuilder builder = new TrackBuilder();
        builder.withClickEvent(NoteDetailEventBuilder.instance);
        return builder;
    }

    public final TrackBuilder applyDuration(TrackBuilder builder, int duration) {
        builder.withAction(PageEndActionBuilder.instance);
        builder.withClickEvent(new PositionActionBuilder(duration));
        return builder;
    }

    public final TrackBuilder applyNoteId(TrackBuilder builder, String noteId) {
        builder.withAction(PageViewActionBuilder.instance);
        builder.withClickEvent(new NoteIdActionBuilder(noteId));
        return builder;
    }

    public final TrackBuilder noteFeedTrack() {
        TrackBuilder builder = new TrackBuilder();
        builder.withClickEvent(NoteFeedEventBuilder.instance);
        return builder;
    }

    public void onHandleIntent(Intent intent) {
        Parcelable parcelableExtra;
        // A null intent leaves the extra null, which matches no branch, so nothing is sent.
        if (intent != null) {
            parcelableExtra = intent.getParcelableExtra("event");
        } else {
            parcelableExtra = null;
        }

        // Pick the tracker for the kind of event passed in and send it
        TrackBuilder fallback = null;
        TrackBuilder builder;
        // NoteFeedPV and NoteDetailPV are separate final subclasses of NoteFeed, so at most one of
        // these branches matches; a plain NoteFeed or a NoteFeedExtend matches none.
        if (parcelableExtra instanceof NoteFeedPV) {
            builder = this.noteFeedTrack();
            this.applyNoteId(builder, ((NoteFeedPV) parcelableExtra).getNoteId());
        } else if (parcelableExtra instanceof NoteDetailPV) {
            builder = this.noteDetailTrack();
            this.applyNoteId(builder, ((NoteDetailPV) parcelableExtra).getNoteId());
        } else if (parcelableExtra instanceof NoteFeedPE) {
            builder = this.noteFeedTrack();
            this.applyDuration(builder, ((NoteFeedPE) parcelableExtra).getDuration());
        } else {
            builder = fallback;
            if (parcelableExtra instanceof NoteDetailPE) {
                builder = this.noteDetailTrack();
                this.applyDuration(builder, ((NoteDetailPE) parcelableExtra).getDuration());
            }
        }

        // The builder stays null when the extra was missing or of any other type, and then no
        // track is sent.
        if (builder != null) {
            builder.track();
        }

    }

    public static final class IntentFactory {
        public IntentFactory() {
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, TrackIntentService.class);
        }

        public static final Intent createIntent(IntentFactory factory, Context context) {
            return factory.createIntent(context);
        }
    }
}
