package tracker.model;

/** Tracker enum: the AdsType values the trackers set. */
public enum AdsType {
    ADS_TYPE_GOODS, ADS_TYPE_LANDING_PAGE;
}
