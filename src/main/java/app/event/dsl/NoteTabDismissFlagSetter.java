package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

/**
 * Writes the captured boolean into a FlagBuilder's flag when applied.
 */
public final class NoteTabDismissFlagSetter extends Lambda implements Function1 {
    public final boolean flag;

    public NoteTabDismissFlagSetter(boolean flag) {
        super(1);
        this.flag = flag;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws if the argument is not a FlagBuilder.
        invoke((FlagBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder builder) {
        builder.setFlag(this.flag);
    }
}
