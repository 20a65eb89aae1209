/*
 * Host type for a CommentApi presenter, with the same shape as CommentApiHolder.
 */
package app.comment;

import presenter.api.PresenterHost;

public interface CommentApiHolderRef extends PresenterHost<CommentApi> {}
