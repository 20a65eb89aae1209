/*
 * Empty marker interface; implementing it adds no methods and no behaviour.
 */
package app.comment;

public interface CommentListenerMarker {}
