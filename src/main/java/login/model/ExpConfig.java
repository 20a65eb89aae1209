/*
 * Immutable experiment settings read from JSON through Gson, with each field mapped to a
 * snake_case key by @SerializedName.
 */
package login.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 实验配置
 */
public final class ExpConfig {

    @SerializedName("show_tag_guide")
    public final boolean showTagGuide;
    @SerializedName("exp_close_position")
    public final int expClosePosition;
    @SerializedName("exp_least_chosen")
    public final int expLeastChosen;
    @SerializedName("exp_page_style")
    public final int expPageStyle;

    //是否展示标签引导
    public final boolean getShowTagGuide() {
        return this.showTagGuide;
    }

    public final int getExpClosePosition() {
        return this.expClosePosition;
    }

    public final int getExpLeastChosen() {
        return this.expLeastChosen;
    }

    public final int getExpPageStyle() {
        return this.expPageStyle;
    }

    /**
     * Mask 15 sets all four bits, so this yields false, 0, 4 and 0; expLeastChosen is the one
     * field whose default is not zero.
     */
    public ExpConfig() {
        this(false, 0, 0, 0, 15, null);
    }

    public ExpConfig(boolean showTagGuide, int expClosePosition, int expLeastChosen, int expPageStyle) {
        this.showTagGuide = showTagGuide;
        this.expClosePosition = expClosePosition;
        this.expLeastChosen = expLeastChosen;
        this.expPageStyle = expPageStyle;
    }

    /**
     * Bits 1, 2, 4 and 8 select the defaults for showTagGuide (false), expClosePosition (0),
     * expLeastChosen (4) and expPageStyle (0). A clear bit keeps the passed value.
     */
    public ExpConfig(boolean showTagGuide, int expClosePosition, int expLeastChosen, int expPageStyle, int mask, DefaultConstructorMarker defConstructorMarker) {
        this((mask & 1) != 0 ? false : showTagGuide,
                (mask & 2) != 0 ? 0 : expClosePosition,
                (mask & 4) != 0 ? 4 : expLeastChosen,
                (mask & 8) != 0 ? 0 : expPageStyle);
    }
}
