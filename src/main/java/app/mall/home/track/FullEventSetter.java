/*
 * Captures a name, target id, model type, link and zero-based position, and writes all five into a
 * ContextBuilder on each invoke. The same captured values are reused on every call.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class FullEventSetter extends Lambda implements Function1 {
    public final String $link;
    public final String $modelType;
    public final String $name;
    public final int $position;
    public final String $targetId;

    /**
     * The arguments map in order to name, target id, model type, link and position, so swapping
     * two strings still compiles but labels the event wrongly.
     */
    public FullEventSetter(String str, String str2, String str3, String str4, int i) {
        super(1);
        this.$name = str;
        this.$targetId = str2;
        this.$modelType = str3;
        this.$link = str4;
        this.$position = i;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setName(this.$name);
        receiver.setTargetId(this.$targetId);
        receiver.setModelType(this.$modelType);
        receiver.setLink(this.$link);
        receiver.setPosition(this.$position + 1);
    }
}
