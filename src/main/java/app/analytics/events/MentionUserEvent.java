/*
 * Stateless Kotlin Function1 that labels an ActionBuilder as a mention-user action on a text
 * target, via one shared INSTANCE.
 */
package app.analytics.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class MentionUserEvent extends Lambda implements Function1 {
    public static final MentionUserEvent INSTANCE = new MentionUserEvent();

    public MentionUserEvent() {
        super(1);
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.hey_text);
        actionBuilder.setActionType(ActionType2.mention_user);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to ActionBuilder, failing with ClassCastException otherwise, then returns Unit.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
