package tracker.model;

/** A tracker section builder under the name PageNameBuilder; {@link TrackSection} implements it. */
public interface PageNameBuilder {
    void setPageName(String value);
}
