/*
 * Puts a captured name into a TextEventBuilder as its text. The typed invoke delegates to
 * fillEvent and returns Unit.INSTANCE so the object can serve as a Kotlin Function1.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.TextEventBuilder;

public final class LinkClickTextSetter extends Lambda<Unit> implements Function1<TextEventBuilder, Unit> {
    public final String $name;

    public LinkClickTextSetter(String str) {
        super(1);
        this.$name = str;
    }

    public final void fillEvent(TextEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // The name is passed on as given, and a null name is not replaced here.
        receiver.setText(this.$name);
    }

    @Override
    public Unit invoke(TextEventBuilder receiver) {
        fillEvent(receiver);
        return Unit.INSTANCE;
    }
}
