/*
 * Sets only the note id on an ImpressionBuilder. trackLiveCard uses it to name the note shown in a
 * live card.
 */
package app.telmero.di;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

/**
 * Impression builder for note
 */
public final class NoteIdTrackBuilder extends Lambda<Unit> implements Function1<ImpressionBuilder, Unit> {

    public final String noteId;

    public NoteIdTrackBuilder(String noteId) {
        super(1);
        this.noteId = noteId;
    }

    @Override
    public final Unit invoke(@NotNull ImpressionBuilder builder) {
        // No other impression field is filled here.
        builder.setNoteId(noteId);
        return Unit.INSTANCE;
    }
}
