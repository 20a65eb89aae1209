/*
 * Holds a portfolio's id, description and name and copies them into the note section of the event
 * logEditDelete sends.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteBuilder;

public final class EditTargetSaveSetter extends Lambda<Unit> implements Function1<NoteBuilder, Unit> {
    public final String desc;
    public final String id;
    public final String name;

    /**
     * Parameter order is id, desc, name; logEditDelete passes its values in that same order.
     */
    public EditTargetSaveSetter(String id, String desc, String name) {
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
