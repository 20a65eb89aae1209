package tracker.model;

/** A tracker section builder under the name ConfigBuilder; {@link TrackSection} implements it. */
public interface ConfigBuilder {
    void a(String value);
    void c(String value);
    void d(String value);
}
