/*
 * Home feed item kinds, each mapped to a type string; USER maps to recommend_user while the other
 * four use a homefeed_ prefix.
 */
package feedback.types;

public enum HomefeedType {
    USER("recommend_user"),
    NOTE("homefeed_note"),
    POI("homefeed_poi"),
    BANNER("homefeed_banner"),
    ADS("homefeed_ads");
    
    public final String type;

    private HomefeedType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
