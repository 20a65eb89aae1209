/*
 * Fills an ImpressionBuilder from three strings with a crossed mapping: id becomes the user id and
 * name becomes the note id. The type string is converted with NoteTracker.parseNoteType, called
 * statically with NoteTracker.INSTANCE as its first argument.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class StringGroupEvent extends Lambda implements Function1 {
    public final String id;
    public final String name;
    public final String type;

    public StringGroupEvent(String id, String name, String type) {
        super(1);
        this.id = id;
        this.name = name;
        this.type = type;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setUserId(this.id);
        impressionBuilder.setNoteId(this.name);
        // The conversion goes through NoteTracker, not the FeedSourceMapper used by LinkTrackEvent
        // and NoteFeedTrack.
        impressionBuilder.setNoteType(NoteTracker.parseNoteType(NoteTracker.INSTANCE, this.type));
    }
}
