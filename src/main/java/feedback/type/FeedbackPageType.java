/*
 * Pairs each of two page constants with a fixed snake_case string, which getType returns.
 */
package feedback.type;

public enum FeedbackPageType {
    HOMEFEED_NOTE_NEW("homefeed_note_new"),
    NOTE_DETAIL_NEW("note_detail_new");

    public final String type;

    FeedbackPageType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
