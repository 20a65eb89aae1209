package tracker.model;

/** Tracker enum: the ReportReasonType values the trackers set. */
public enum ReportReasonType {
    ADS, FAKE, ILLEGAL, MALICE, OTHER, OTHER_ILLEGAL, PLAGIARISM, PORN, PSEUDOSCIENCE, UNRECOGNIZED;
}
