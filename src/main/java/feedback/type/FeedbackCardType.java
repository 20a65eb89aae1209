/*
 * Four card-kind constants carrying no data beyond their name and ordinal.
 */
package feedback.type;

public enum FeedbackCardType {
    COMMON_NOTE,
    ADS,
    NATIVE_VIDEO_ADS,
    LIVE
}
