package tracker.model;

/** A tracker section builder under the name NearbyRequestMetricBuilder; {@link TrackSection} implements it. */
public interface NearbyRequestMetricBuilder {
    void setErrorMessage(String value);
    void setEventId(int value);
    void setResultCode(int value);
    void setSampleRate(float value);
    void setRefreshType(int value);
}
