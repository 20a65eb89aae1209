/*
 * Captures a card's position, sub-position, name, target id and model type, then copies them into
 * a ContextBuilder each time it is invoked. Both counters are stored zero-based and written
 * one-based.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class CardEventSetter extends Lambda implements Function1 {
    public final String $modelType;
    public final String $name;
    public final int $position;
    public final int $subPosition;
    public final String $targetId;

    public CardEventSetter(int i, String str, int i2, String str2, String str3) {
        super(1);
        this.$position = i;
        this.$name = str;
        this.$subPosition = i2;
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
        // Position 0 is reported as 1, and subPosition 2 becomes index 3.
        receiver.setPosition(this.$position + 1);
        receiver.setName(this.$name);
        receiver.setIndex(this.$subPosition + 1);
        receiver.setTargetId(this.$targetId);
        receiver.setModelType(this.$modelType);
        // The link is filled from the same name value set above, since there is no separate link
        // field.
        receiver.setLink(this.$name);
    }
}
