/*
 * Sets a tracking Value builder's value to the id of a captured item reference, by way of applyId.
 * It returns Unit so instances can be passed as one-argument functions.
 */
package app.mall.home.track;

import app.mall.home.widget.view.pager.item.ItemRef;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Value;

public final class LiveItemIdSetter extends Lambda<Unit> implements Function1<Value.Builder, Unit> {
    public final ItemRef val$item;

    public LiveItemIdSetter(ItemRef itemRef) {
        super(1);
        this.val$item = itemRef;
    }

    /**
     * The id is read each time this runs, not once at construction.
     */
    public final void applyId(Value.Builder valueBuilder) {
        Intrinsics.checkParameterIsNotNull(valueBuilder, "$receiver");
        valueBuilder.setValue(this.val$item.getId());
    }

    @Override
    public Unit invoke(Value.Builder valueBuilder) {
        applyId(valueBuilder);
        return Unit.INSTANCE;
    }
}
