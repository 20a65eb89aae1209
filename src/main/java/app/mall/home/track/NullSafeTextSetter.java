/*
 * Writes a captured name into a TextEventBuilder as its text, putting an empty string in place of
 * a null name so the builder never receives null from here.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.TextEventBuilder;

public final class NullSafeTextSetter extends Lambda<Unit> implements Function1<TextEventBuilder, Unit> {
    public final String $name;

    public NullSafeTextSetter(String str) {
        super(1);
        this.$name = str;
    }

    public final void fillEvent(TextEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        String str = this.$name;
        if (str == null) {
            str = "";
        }
        receiver.setText(str);
    }

    @Override
    public Unit invoke(TextEventBuilder receiver) {
        fillEvent(receiver);
        return Unit.INSTANCE;
    }
}
