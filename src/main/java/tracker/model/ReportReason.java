package tracker.model;

/** A tracker section builder under the name ReportReason; {@link TrackSection} implements it. */
public interface ReportReason {
}
