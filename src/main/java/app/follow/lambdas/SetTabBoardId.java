/*
 * Writes the id stored at construction as a BoardIdBuilder's board id; unfollowBoard builds one
 * per call from mBoardId, already null-checked there, and invoke forwards to applyTabBoardId and
 * returns Unit.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.BoardIdBuilder;

public final class SetTabBoardId extends Lambda<Unit> implements Function1<BoardIdBuilder, Unit> {
    public final String tabBoardId;

    public final void applyTabBoardId(BoardIdBuilder receiver) {
        // Throws when the builder is null; the id itself is not checked.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setBoardId(this.tabBoardId);
    }

    @Override
    public Unit invoke(BoardIdBuilder boardIdBuilder) {
        applyTabBoardId(boardIdBuilder);
        return Unit.INSTANCE;
    }

    public SetTabBoardId(String tabBoardId) {
        super(1);
        this.tabBoardId = tabBoardId;
    }
}
