/*
 * Singleton that turns category-tab actions into tracker events through TrackBuilder, combining
 * the builder callbacks in this package. trackTabAction sends action type 2 to trackFold. Other
 * types become a click event carrying the tab's oid and title and a caption chosen from the action
 * code, while trackUnfold and trackFold each send a fixed event.
 */
package app.explore.category.track;

import com.lorvodex.matrix.telmero.entities.FeedCategoriesBean;

import tracker.model.TrackBuilder;

public final class CategoryTrackHelper {
  public static final CategoryTrackHelper INSTANCE = new CategoryTrackHelper();

  public final void trackTabAction(int actionType, FeedCategoriesBean.Category tab) {
    // action type 2 is tracked as folding
    if (2 == actionType) {
      trackFold();

      return;
    }

    TrackBuilder tb = new TrackBuilder();
    tb.withClickEvent(TabClickPageTracker.INSTANCE);
    tb.withAction(TabClickTargetTracker.INSTANCE);
    tb.withContext(new TabOidTitleTracker(tab));
    tb.withCaption(new TabActionTypeTracker(actionType));
    tb.track();
  }

  public final void trackUnfold() {
    TrackBuilder tb = new TrackBuilder();
    tb.withClickEvent(UnfoldPageTracker.INSTANCE);
    tb.withAction(UnfoldTargetTracker.INSTANCE);
    tb.track();
  }

  public final void trackFold() {
    TrackBuilder tb = new TrackBuilder();
    tb.withClickEvent(FoldPageTracker.INSTANCE);
    tb.withAction(FoldTargetTracker.INSTANCE);
    tb.track();
  }
}
