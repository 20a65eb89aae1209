/*
 * Captures id, name and userId and writes them to the note section of the event
 * logPortfolioPageOpen sends; a new instance is made per call.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteBuilder;

public final class PortfolioCreatorSetter extends Lambda<Unit> implements Function1<NoteBuilder, Unit> {
    public final String id;
    public final String name;
    public final String userId;

    /**
     * Order is id, name, userId, and logPortfolioPageOpen passes its arguments in that order.
     */
    public PortfolioCreatorSetter(String id, String name, String userId) {
        super(1);
        this.id = id;
        this.name = name;
        this.userId = userId;
    }

    public final Unit invoke(NoteBuilder noteBuilder) {
        Intrinsics.checkParameterIsNotNull(noteBuilder, "$receiver");
        noteBuilder.id(this.id);
        noteBuilder.name(this.name);
        noteBuilder.userId(this.userId);
        return Unit.INSTANCE;
    }
}
