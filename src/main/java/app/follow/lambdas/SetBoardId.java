/*
 * Writes the board id captured at construction onto a BoardIdBuilder; followBoard creates one per
 * call with mBoardId, which it has already null-checked, so this class does not check the field
 * itself.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.BoardIdBuilder;

public final class SetBoardId extends Lambda<Unit> implements Function1<BoardIdBuilder, Unit> {
    public final String boardId;

    /**
     * Throws on a null builder; the stored id is passed through unchanged.
     */
    public final void applyBoardId(BoardIdBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setBoardId(this.boardId);
    }

    @Override
    public Unit invoke(BoardIdBuilder boardIdBuilder) {
        applyBoardId(boardIdBuilder);
        return Unit.INSTANCE;
    }

    public SetBoardId(String boardId) {
        super(1);
        this.boardId = boardId;
    }
}
