/*
 * One-argument function object that configures an ActionBuilder with the text target type and the
 * add_to_hey action type; it is stateless, so its INSTANCE is reused.
 */
package app.analytics.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class TextAddToHeyEvent extends Lambda implements Function1 {
    public static final TextAddToHeyEvent INSTANCE = new TextAddToHeyEvent();

    public TextAddToHeyEvent() {
        super(1);
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.hey_text);
        actionBuilder.setActionType(ActionType2.add_to_hey);
    }

    @Override
    public Object invoke(Object obj) {
        // Erased entry point: cast to ActionBuilder, delegate, return Unit.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
