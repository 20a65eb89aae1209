/*
 * Writes the stored id as the board id on a BoardIdBuilder; setBoardFollowStatus builds one per
 * call from its null-checked mBoardId, and invoke forwards to applyTabIdToggle and returns Unit.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.BoardIdBuilder;

public final class SetTabIdToggle extends Lambda<Unit> implements Function1<BoardIdBuilder, Unit> {
    public final String tabId;

    public final void applyTabIdToggle(BoardIdBuilder receiver) {
        // A null builder throws before anything is written.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setBoardId(this.tabId);
    }

    @Override
    public Unit invoke(BoardIdBuilder boardIdBuilder) {
        applyTabIdToggle(boardIdBuilder);
        return Unit.INSTANCE;
    }

    public SetTabIdToggle(String tabId) {
        super(1);
        this.tabId = tabId;
    }
}
