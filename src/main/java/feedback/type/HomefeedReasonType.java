/*
 * Maps each feedback reason constant to a fixed string key, which getType returns. Keys in the
 * first three groups begin with homefeedNew_, with ads and live keys adding ads_ or live_ after
 * it. Keys in the last group begin with noteDetailNew_. The constructor stores each key unchanged,
 * so any lookup by string must match it exactly.
 */
package feedback.type;

public enum HomefeedReasonType {

    //首页-笔记
    NOTE_BORED("homefeedNew_bored"),
    NOTE_USER("homefeedNew_user"),
    NOTE_CONTENT_REPEAT("homefeedNew_repeat"),
    NOTE_CONTENT_SICK("homefeedNew_content"),

    //首页-广告
    ADS_BORED("homefeedNew_ads_bored"),
    ADS_USER("homefeedNew_ads_user"),
    ADS_REPEAT("homefeedNew_ads_repeat"),
    ADS_CONTENT_SICK("homefeedNew_ads_content"),

    // 首页-直播
    LIVE_BORED("homefeedNew_live_bored"),
    LIVE_USER("homefeedNew_live_user"),
    LIVE_COVER("homefeedNew_live_cover"),
    LIVE_TITLE("homefeedNew_live_title"),
    LIVE_COVER_PERSON("homefeedNew_live_cover_preson"),

    //笔记详情页-笔记
    NOTE_DETAIL_TYPE("noteDetailNew_not_interest_type"),
    NOTE_DETAIL_AUTHOR("noteDetailNew_author"),
    NOTE_DETAIL_CONSUME("noteDetailNew_consume_view"),
    NOTE_DETAIL_MARRY("noteDetailNew_marry_duration"),
    NOTE_DETAIL_PREGNANCY("noteDetailNew_pregnancy"),
    NOTE_DETAIL_TIME("noteDetailNew_time"),
    NOTE_DETAIL_CONTENT_SICK("noteDetailNew_content_sick"),
    NOTE_DETAIL_CONTENT_BAD("noteDetailNew_content_bad"),
    NOTE_DETAIL_CONTENT_FALSE("noteDetailNew_content_false");

    /**
     * Set once in the constructor and never changed; every constant here has a distinct key.
     */
    public final String type;

    HomefeedReasonType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
