/*
 * Four reasons a feedback entry can carry, with no attached values.
 */
package feedback.types;

public enum FeedbackReason {
    NO_INTEREST,
    USER,
    AGAINST,
    FEEDBACK
}
