/*
 * Lets a list ask whether a position may move, and report moves.
 */
package app.comment.listener;

public interface CommentMoveListener {
    boolean canMove(int position);
    void onMove(int fromPosition, int toPosition);
}
