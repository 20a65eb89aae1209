package tracker.model;

/** A tracker section builder under the name SearchBuilder; {@link TrackSection} implements it. */
public interface SearchBuilder {
    void setKeyword(String value);
    void setWords(java.util.List<?> items);
}
