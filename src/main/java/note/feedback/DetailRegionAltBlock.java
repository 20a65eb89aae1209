/*
 * Click-event configurer that sets a click event's page type to note_detail_r10;
 * NoteFeedbackTracker.sendNoteFeedbackAttempt hands its shared INSTANCE to the track builder.
 */
package note.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import tracker.model.ClickEvent;
import tracker.model.PageType;

public final class DetailRegionAltBlock extends Lambda implements Function1 {
    public static final DetailRegionAltBlock INSTANCE = new DetailRegionAltBlock();

    public DetailRegionAltBlock() {
        // Arity 1: the block takes exactly one argument, the builder it fills in.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast rejects anything but a ClickEvent.Builder; Unit is returned because the result
        // lives in the mutated builder.
        invoke((ClickEvent.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ClickEvent.Builder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setPageType(PageType.note_detail_r10);
    }
}
