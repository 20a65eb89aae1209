/*
 * Maps each report category to a fixed lowercase string key, which is read through getType().
 */
package app.feedback;

public enum ReportType {
    CONTENT("content"),
    CONTENT_BAD_QUALITY("content_bad_quality"),
    CONTENT_SIMILAR("content_too_much_similar_content"),
    USER("user"),
    TOPIC("topic"),
    TAGS("tags"),
    CATEGORY("category"),
    BRAND("brand"),
    CONTENT_SICK("content_sick"),
    CONTENT_COPY("content_copy"),
    CONTENT_PLAGIARIZE("content_plagiarize"),
    CONTENT_RUMOR("content_rumor"),
    CONTENT_ADS("content_ads"),
    ADS_REPEAT("ads_repeat"),
    ADS_BAD("ads_bad"),
    POI("poi"),
    POI_CATEGORY("poi_category");
    
    /**
     * Each key is set once per constant and usually matches the lowercased constant name.
     * CONTENT_SIMILAR maps to "content_too_much_similar_content", so keys cannot be derived from
     * name().
     */
    public final String type;

    public final String getType() {
        return this.type;
    }

    private ReportType(String type) {
        this.type = type;
    }
}
