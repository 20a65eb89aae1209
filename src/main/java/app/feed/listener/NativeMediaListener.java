/*
 * Click and tracking callbacks for a NativeMediaBean at a given list position.
 */
package app.feed.listener;

import com.lorvodex.entities.NativeMediaBean;

public interface NativeMediaListener {

  void onNativeMediaClick(NativeMediaBean mediaBean, int pos);

  void onNativeMediaTrack(String str, NativeMediaBean mediaBean, int pos);
}
