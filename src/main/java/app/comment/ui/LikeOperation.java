/*
 * Declares two constants, LIKE_API and UNLIKE_API, with no fields or behavior.
 */
package app.comment.ui;

public enum LikeOperation {

    LIKE_API,
    UNLIKE_API;

    private LikeOperation() {
    }
}
