/*
 * Each type string is noteDetail_ followed by one of the first eleven FeedbackTarget strings in
 * the same order, so NOTE_DETAIL_ADS_BAD carries noteDetail_ads_bad; POI and POI_CATEGORY have no
 * counterpart here.
 */
package feedback.types;

public enum NoteDetailType {
    NOTE_DETAIL_CONTENT("noteDetail_content"),
    NOTE_DETAIL_USER("noteDetail_user"),
    NOTE_DETAIL_TOPIC("noteDetail_topic"),
    NOTE_DETAIL_TAGS("noteDetail_tags"),
    NOTE_DETAIL_CATEGORY("noteDetail_category"),
    NOTE_DETAIL_BRAND("noteDetail_brand"),
    NOTE_DETAIL_CONTENT_SICK("noteDetail_content_sick"),
    NOTE_DETAIL_CONTENT_COPY("noteDetail_content_copy"),
    NOTE_DETAIL_CONTENT_ADS("noteDetail_content_ads"),
    NOTE_DETAIL_ADS_REPEAT("noteDetail_ads_repeat"),
    NOTE_DETAIL_ADS_BAD("noteDetail_ads_bad");
    
    public final String type;

    private NoteDetailType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
