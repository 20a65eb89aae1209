/*
 * Fills an ActionBuilder whose target is always a note and whose action is whatever ActionType2
 * was given at construction.
 */
package app.telmero.di;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * Action builder for note
 */
public final class NoteActionTrackBuilder extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {

    /**
     * trackNoteImpression passes its own ActionType2 here, and the impression callback in
     * startTracking passes impression.
     */
    public final ActionType2 action;

    public NoteActionTrackBuilder(ActionType2 action) {
        super(1);
        this.action = action;
    }

    @Override
    public final Unit invoke(@NotNull ActionBuilder builder) {
        //action目标
        builder.setTarget(TargetType.note);
        //action操作、比如点击或者 曝光
        builder.setAction(action);
        return Unit.INSTANCE;
    }
}
