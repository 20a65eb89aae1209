/*
 * Provides one shared function that does nothing: invoking INSTANCE runs an empty invokeAction and
 * returns Unit, and it is the second action handed to runWithLoginCheck.
 */
package app.notedetail.engage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoopAction INSTANCE = new NoopAction();

    public NoopAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
    }
}
