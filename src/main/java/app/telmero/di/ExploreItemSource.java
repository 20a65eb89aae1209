/*
 * Declares two accessors: an ExploreView.ChannelParams value and an int position.
 */
package app.telmero.di;

import com.lorvodex.matrix.telmero.refactor.view.ExploreView;

public interface ExploreItemSource {
  ExploreView.ChannelParams getViewHolder();

  int getPosition();
}
