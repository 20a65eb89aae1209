/*
 * Host type that exposes a CommentRequester presenter and declares no further members.
 */
package app.comment;

import presenter.api.PresenterHost;

public interface CommentApiHolderProvider extends PresenterHost<CommentRequester> {
}
