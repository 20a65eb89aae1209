/*
 * Captures a position, an index, a name, a target id and a model type, and writes them to a
 * ContextBuilder, turning both counters from zero-based to one-based.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class MultiFieldEventSetter extends Lambda implements Function1 {
    public final int $index;
    public final String $modelType;
    public final String $name;
    public final int $position;
    public final String $targetId;

    /**
     * The two leading ints are the position and then the index; passing them the other way round
     * compiles without warning.
     */
    public MultiFieldEventSetter(int i, int i2, String str, String str2, String str3) {
        super(1);
        this.$position = i;
        this.$index = i2;
        this.$name = str;
        this.$targetId = str2;
        this.$modelType = str3;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Position 0 and index 1 are written as 1 and 2.
        receiver.setPosition(this.$position + 1);
        receiver.setIndex(this.$index + 1);
        receiver.setName(this.$name);
        receiver.setTargetId(this.$targetId);
        receiver.setModelType(this.$modelType);
        // The link reuses the name value, since there is no separate link field.
        receiver.setLink(this.$name);
    }
}
