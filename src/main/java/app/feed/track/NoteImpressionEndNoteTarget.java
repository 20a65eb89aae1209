package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Impression;

/**
 * Receiver lambda filling an impression with note id, user id and track id, and a note type parsed
 * by NoteTracker.
 */
public final class NoteImpressionEndNoteTarget extends Lambda implements Function1 {
    public final String $noteId;
    public final String $noteType;
    public final String $trackId;
    public final String $userId;

    /**
     * Argument order is note id, user id, note type, then track id. Swapping two strings compiles
     * but records the wrong fields.
     */
    public NoteImpressionEndNoteTarget(String str, String str2, String str3, String str4) {
        super(1);
        this.$noteId = str;
        this.$userId = str2;
        this.$noteType = str3;
        this.$trackId = str4;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Impression.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Impression.Builder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.noteId(this.$noteId);
        impressionBuilder.userId(this.$userId);
        NoteTracker noteTracker = NoteTracker.INSTANCE;
        String str = this.$noteType;
        // The type goes through parseNoteType, not the FeedSourceMapper used in NoteLinkTrack.
        impressionBuilder.noteType(noteTracker.parseNoteType(str));
        impressionBuilder.trackId(this.$trackId);
    }
}
