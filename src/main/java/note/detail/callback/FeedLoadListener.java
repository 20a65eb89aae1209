/*
 * Callback for a comment feed, with a request to load comments and integer notifications of state,
 * error, retry count and page changes.
 */
package note.detail.callback;

public interface FeedLoadListener {
     void loadComments(String id, String commentId, String startId, int commentNumber, String source);

     void onStateChanged(int i);

     void onErrorCode(int i);
     void onRetryCount(int i);
     void onPageChanged(int i);
}
