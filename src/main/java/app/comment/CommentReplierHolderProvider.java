/*
 * Host type that exposes a CommentReplier presenter and declares no further members.
 */
package app.comment;

import presenter.api.PresenterHost;

public interface CommentReplierHolderProvider extends PresenterHost<CommentReplier> {
}
