/*
 * Puts a captured name into a TextEventBuilder as its text, without replacing a null name. The
 * typed invoke calls fillEvent and returns Unit.INSTANCE to satisfy Function1.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.TextEventBuilder;

public final class TextSetter extends Lambda<Unit> implements Function1<TextEventBuilder, Unit> {
    public final String $name;

    public TextSetter(String str) {
        super(1);
        this.$name = str;
    }

    public final void fillEvent(TextEventBuilder receiver) {
        // A null builder throws before setText runs.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setText(this.$name);
    }

    @Override
    public Unit invoke(TextEventBuilder receiver) {
        fillEvent(receiver);
        return Unit.INSTANCE;
    }
}
