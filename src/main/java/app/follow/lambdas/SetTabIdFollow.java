/*
 * Sets a BoardIdBuilder's board id to the value captured at construction; setBoardFollowed builds
 * one per call from its null-checked mBoardId, and invoke forwards to applyTabIdFollow and returns
 * Unit.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.BoardIdBuilder;

public final class SetTabIdFollow extends Lambda<Unit> implements Function1<BoardIdBuilder, Unit> {
    public final String tabId;

    public final void applyTabIdFollow(BoardIdBuilder receiver) {
        // Throws for a null builder; the stored value is not checked.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setBoardId(this.tabId);
    }

    @Override
    public Unit invoke(BoardIdBuilder boardIdBuilder) {
        applyTabIdFollow(boardIdBuilder);
        return Unit.INSTANCE;
    }

    public SetTabIdFollow(String tabId) {
        super(1);
        this.tabId = tabId;
    }
}
