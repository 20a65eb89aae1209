/*
 * Captures a portfolio's id, description and name and writes them, in that order, into the note
 * section of a tracked event; logEditStart builds one per call.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteBuilder;

public final class CreatorPortfolioSetter extends Lambda<Unit> implements Function1<NoteBuilder, Unit> {
    public final String desc;
    public final String id;
    public final String name;

    /**
     * Values are stored by position, so callers must pass id, then desc, then name; none is
     * checked for null here.
     */
    public CreatorPortfolioSetter(String id, String desc, String name) {
        super(1);
        this.id = id;
        this.desc = desc;
        this.name = name;
    }

    public final Unit invoke(NoteBuilder noteBuilder) {
        Intrinsics.checkParameterIsNotNull(noteBuilder, "$receiver");
        noteBuilder.id(this.id);
        noteBuilder.desc(this.desc);
        noteBuilder.name(this.name);
        return Unit.INSTANCE;
    }
}
