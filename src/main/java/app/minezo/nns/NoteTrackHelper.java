/*
 * Sends the follow feed's note impression event: trackNote remembers the note's id, author and
 * type in static fields, then sendTrackEvent builds one TrackBuilder event from the position,
 * impression, click and action lambdas. TrackNoteBuilderAction reads the stored type back through
 * getNoteType and maps it with mapNoteType, so the type has to be stored before the event is
 * built.
 */
package app.minezo.nns;

import tracker.model.TrackBuilder;
import kotlin.jvm.internal.Intrinsics;
import tracker.model.FeedSource;

public final class NoteTrackHelper {
    public static final NoteTrackHelper INSTANCE = new NoteTrackHelper();
    public static String authorId = "";
    public static String noteId = "";
    public static String noteType = "";

    public static final String getNoteType(NoteTrackHelper helper) {
        return noteType;
    }

    public static final FeedSource accessMapNoteType(NoteTrackHelper helper, String type) {
        return helper.mapNoteType(type);
    }

    public final void trackNote(int position, String noteId, String noteTrackId, String authorId, String firstNoteId, String noteType) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(noteTrackId, "noteTrackId");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        Intrinsics.checkParameterIsNotNull(firstNoteId, "firstNoteId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        NoteTrackHelper.noteId = noteId;
        NoteTrackHelper.authorId = authorId;
        NoteTrackHelper.noteType = noteType;
        // Passes the just-stored id and author; the type is not passed and reaches the impression
        // only through the static field.
        sendTrackEvent(position, NoteTrackHelper.noteId, noteTrackId, NoteTrackHelper.authorId);
    }

    /**
     * When called directly, the impression still uses the type left by the last trackNote call.
     */
    public final void sendTrackEvent(int position, String noteId, String noteTrackId, String authorId) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new TrackPositionAction(position));
        trackBuilder.withImpression(new TrackNoteBuilderAction(noteId, noteTrackId, authorId));
        trackBuilder.withClickEvent(MineZoTrackAction.INSTANCE);
        trackBuilder.withAction(TrackPageAction.INSTANCE);
        trackBuilder.track();
    }

    public final FeedSource mapNoteType(String type) {
        // The hash only narrows the candidates; equals confirms each match, so any other string,
        // even one with a colliding hash, maps to DEFAULT_6. A null type throws
        // NullPointerException here.
        int hashCode = type.hashCode();
        if (hashCode != -1039745817) {
            if (hashCode != 104256825) {
                if (hashCode == 112202875 && type.equals("video")) {
                    return FeedSource.video_note;
                }
            } else if (type.equals("multi")) {
                return FeedSource.long_note;
            }
        } else if (type.equals("normal")) {
            return FeedSource.short_note;
        }
        return FeedSource.DEFAULT_6;
    }
}
