package tracker.model;

/** A tracker section builder under the name AdsTargetBuilder; {@link TrackSection} implements it. */
public interface AdsTargetBuilder {
    void setAdsTrackId(String value);
}
