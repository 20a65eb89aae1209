package tracker.model;

/** A tracker section builder under the name HeaderBuilder; {@link TrackSection} implements it. */
public interface HeaderBuilder {
    void b(String value);
}
