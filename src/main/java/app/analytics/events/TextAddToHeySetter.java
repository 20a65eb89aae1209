/*
 * Configures an ActionBuilder with target hey_text, action add_to_hey and detail by_click_img_btn.
 * The untyped invoke casts its argument and forwards it to the typed invoke.
 */
package app.analytics.events;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FollowConstants;
import tracker.model.TargetType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextAddToHeySetter extends Lambda implements Function1 {
    public static final TextAddToHeySetter INSTANCE = new TextAddToHeySetter();

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public TextAddToHeySetter() {
        super(1);
    }

    public final void invoke(ActionBuilder $receiver) {
        // The null check comes first, so a null builder throws before any of the three fields is
        // set.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setTarget(TargetType.hey_text);
        $receiver.setAction(ActionType2.add_to_hey);
        // The detail value comes from FollowConstants, not from the target or action types.
        $receiver.setDetail(FollowConstants.by_click_img_btn);
    }
}
