/*
 * Writes two captured strings and a zero-based index into a ContextBuilder when invoked, leaving
 * the position untouched.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class TitleEventSetter extends Lambda implements Function1 {
    public final int $index;
    public final String $name;
    public final String $targetId;

    public TitleEventSetter(String str, String str2, int i) {
        super(1);
        this.$name = str;
        this.$targetId = str2;
        this.$index = i;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // The id is filled from $name and the name from $targetId, which are the first and second
        // constructor arguments.
        receiver.setId(this.$name);
        receiver.setName(this.$targetId);
        // Index 0 is written as 1, and index 5 as 6.
        receiver.setIndex(this.$index + 1);
    }
}
