/*
 * Enumerates four dislike reason constants, with no data attached to any of them.
 */
package app.feedback;

public enum DislikeReason {
    NO_INTEREST,
    USER,
    AGAINST,
    FEEDBACK
}
