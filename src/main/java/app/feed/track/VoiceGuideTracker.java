/*
 * Stateless shared instance that configures an ActionBuilder as an impression of the voice_guide
 * target.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class VoiceGuideTracker extends Lambda implements Function1 {
    public static final VoiceGuideTracker INSTANCE = new VoiceGuideTracker();

    public VoiceGuideTracker() {
        super(1);
    }

    /**
     * Only the target and action type are set; no feed source type is written, so any value
     * already on the builder is kept.
     */
    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.voice_guide);
        actionBuilder.setActionType(ActionType2.impression);
    }

    /**
     * Casts to ActionBuilder, throwing ClassCastException on other types, and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
