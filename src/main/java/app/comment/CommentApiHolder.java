/*
 * Host type that exposes a CommentApi presenter and adds no members of its own.
 */
package app.comment;

import presenter.api.PresenterHost;

public interface CommentApiHolder extends PresenterHost<CommentApi> {
}
