/*
 * Kotlin one-argument function that fills an Impression.Builder with a captured note id and track
 * id, plus a note type parsed from a captured string. Parsing happens on each invoke, not at
 * construction.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Impression;

public final class NoteLinkTrackSimple extends Lambda implements Function1 {
    public final String $noteId;
    public final String $noteType;
    public final String $trackId;

    public NoteLinkTrackSimple(String str, String str2, String str3) {
        super(1);
        this.$noteId = str;
        this.$noteType = str2;
        this.$trackId = str3;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Impression.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Impression.Builder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.noteId(this.$noteId);
        NoteTracker noteTracker = NoteTracker.INSTANCE;
        String str = this.$noteType;
        // The note type is not set as raw text: the builder gets whatever
        // NoteTracker.parseNoteType returns for the captured string.
        impressionBuilder.noteType(noteTracker.parseNoteType(str));
        impressionBuilder.trackId(this.$trackId);
    }
}
