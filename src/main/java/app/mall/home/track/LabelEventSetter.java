/*
 * Holds a label's name, zero-based position, target id, model type and link, and writes them into
 * a ContextBuilder on each invoke. The constructor takes the position second, unlike setters whose
 * int comes last, so check the argument order where it is called.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class LabelEventSetter extends Lambda implements Function1 {
    public final String $link;
    public final String $modelType;
    public final String $name;
    public final int $position;
    public final String $targetId;

    public LabelEventSetter(String str, int i, String str2, String str3, String str4) {
        super(1);
        this.$name = str;
        this.$position = i;
        this.$targetId = str2;
        this.$modelType = str3;
        this.$link = str4;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setName(this.$name);
        // Position 2 is written as 3.
        receiver.setPosition(this.$position + 1);
        receiver.setTargetId(this.$targetId);
        receiver.setModelType(this.$modelType);
        receiver.setLink(this.$link);
    }
}
