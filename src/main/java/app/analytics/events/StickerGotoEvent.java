/*
 * Stateless Kotlin Function1 that marks an ActionBuilder as a goto_page action on a sticker
 * target, shared through its INSTANCE singleton.
 */
package app.analytics.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class StickerGotoEvent extends Lambda implements Function1 {
    public static final StickerGotoEvent INSTANCE = new StickerGotoEvent();

    public StickerGotoEvent() {
        super(1);
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.hey_sticker);
        actionBuilder.setActionType(ActionType2.goto_page);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the erased argument to ActionBuilder, which throws ClassCastException for other
        // types, and returns Unit.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
