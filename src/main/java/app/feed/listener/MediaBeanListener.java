/*
 * Callbacks for clicking and tracking a MediaBean at a list position, plus a check for whether
 * media is enabled.
 */
package app.feed.listener;

import com.lorvodex.matrix.telmero.entities.MediaBean;

public interface MediaBeanListener {

  void onMediaClick(MediaBean mediaBean, int pos);

  void onMediaTrack(String str, MediaBean mediaBean, int pos);

  boolean isMediaEnabled();
}
