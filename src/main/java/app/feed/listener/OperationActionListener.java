/*
 * Single callback that receives a LocalFeedEvent for an operation action.
 */
package app.feed.listener;

import app.feed.model.LocalFeedEvent;

public interface OperationActionListener {

  void onAction(LocalFeedEvent localFeedEvent);

}
