package tracker.model;

/** A tracker section builder under the name UrlBuilder; {@link TrackSection} implements it. */
public interface UrlBuilder {
    void setUrl(String value);
}
