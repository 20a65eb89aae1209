package lib.app.advert.tracker;

import android.view.View;

import tracker.model.TrackBuilder;

/**
 * Gives an ad view the tracker its impression and click events are added to, built when the
 * event happens.
 */
public interface AdvertTrackerBuilderFactory {
    TrackBuilder createTrackerBuilder(View view);
}
