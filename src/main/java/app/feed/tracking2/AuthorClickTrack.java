/*
 * Stateless singleton function that tags an ActionBuilder as a click on the note author; callers
 * share INSTANCE rather than creating new objects.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class AuthorClickTrack extends Lambda implements Function1 {
    public static final AuthorClickTrack INSTANCE;

    /**
     * Generic Function1 entry: it casts the argument to ActionBuilder, runs the typed overload and
     * returns Unit, so a receiver of another type throws ClassCastException.
     */
    @Override
    public Object invoke(Object receiver) {
        this.invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTarget(TargetType.note_author);
        receiver.setAction(ActionType2.click);
    }

    public AuthorClickTrack() {
        super(1);
    }

    static {
        AuthorClickTrack instance = new AuthorClickTrack();
        INSTANCE = instance;
    }
}
