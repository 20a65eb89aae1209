/*
 * Describes an edit of a text element: applied to an ActionBuilder, it sets the target type to
 * hey_text and the action to target_edit. It has no fields, so one shared INSTANCE serves all
 * callers.
 */
package app.analytics.events;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextTargetEditBuilder extends Lambda implements Function1 {
    public static final TextTargetEditBuilder INSTANCE = new TextTargetEditBuilder();

    public TextTargetEditBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // A null builder is rejected here, before either field is set.
        Intrinsics.checkNotNullParameter(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.hey_text);
        actionBuilder.setAction(ActionType2.target_edit);
    }
}
