/*
 * Sets a danmaku target and the target_manage action type on an action block.
 * DanmakuTrack.trackDanmakuSwitch attaches the shared INSTANCE.
 */
package app.danmaku.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class DanmakuManageAction extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    /**
     * The block captures no state, so one shared instance serves every call. It sets no source
     * type, unlike the position-based action blocks.
     */
    public static final DanmakuManageAction INSTANCE = new DanmakuManageAction();

    public DanmakuManageAction() {
        super(1);
    }

    @Override
    public Unit invoke(ActionBuilder actionBuilder) {
        apply(actionBuilder);
        return Unit.INSTANCE;
    }

    public final void apply(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.danmaku);
        actionBuilder.setActionType(ActionType2.target_manage);
    }
}
