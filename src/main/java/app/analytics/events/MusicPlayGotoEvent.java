/*
 * Marks an ActionBuilder as a music-play action on a music target and sets its goto type to
 * goto_by_click from FollowConstants; the object holds no state, so the shared INSTANCE is reused.
 */
package app.analytics.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

public final class MusicPlayGotoEvent extends Lambda implements Function1 {
    public static final MusicPlayGotoEvent INSTANCE = new MusicPlayGotoEvent();

    public MusicPlayGotoEvent() {
        super(1);
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.hey_music);
        actionBuilder.setActionType(ActionType2.music_play);
        actionBuilder.setGotoType(FollowConstants.goto_by_click);
    }

    @Override
    public Object invoke(Object obj) {
        // Wrong argument types fail this cast.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
