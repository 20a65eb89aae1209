/*
 * Looks up one element of a captured list by index and writes its id, its name and the one-based
 * index into a ContextBuilder.
 */
package app.mall.home.track;

import java.util.ArrayList;

import app.feature.store.fenriren.ui.panel.report.ReportTextInputData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class ListItemSetter extends Lambda implements Function1 {
    public final ArrayList $items;
    public final int $index;

    public ListItemSetter(ArrayList arrayList, int i) {
        super(1);
        this.$items = arrayList;
        this.$index = i;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // The index must lie between 0 and size minus one, and the element must be a
        // ReportTextInputData; otherwise get or the cast throws.
        receiver.setId(((ReportTextInputData) this.$items.get(this.$index)).getId());
        receiver.setName(((ReportTextInputData) this.$items.get(this.$index)).getName());
        // Index 0 is reported as 1.
        receiver.setIndex(this.$index + 1);
    }
}
