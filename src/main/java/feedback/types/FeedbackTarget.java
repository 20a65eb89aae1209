/*
 * Feedback target kinds, each paired with a type string that is its constant name in lowercase,
 * such as CONTENT_SICK to content_sick.
 */
package feedback.types;

public enum FeedbackTarget {
    CONTENT("content"),
    USER("user"),
    TOPIC("topic"),
    TAGS("tags"),
    CATEGORY("category"),
    BRAND("brand"),
    CONTENT_SICK("content_sick"),
    CONTENT_COPY("content_copy"),
    CONTENT_ADS("content_ads"),
    ADS_REPEAT("ads_repeat"),
    ADS_BAD("ads_bad"),
    POI("poi"),
    POI_CATEGORY("poi_category");
    
    /**
     * Public and final, so it can be read directly or through getType.
     */
    public final String type;

    private FeedbackTarget(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
