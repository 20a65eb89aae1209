package tracker.model;

/** A tracker section builder under the name TitleBuilder; {@link TrackSection} implements it. */
public interface TitleBuilder {
    void setTitle(String value);
}
