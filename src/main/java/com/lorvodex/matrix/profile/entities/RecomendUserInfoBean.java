/*
 * A base user extended with score, gender, reason, brand and a style string, for which three
 * constant values are defined; getRecommendRank returns lists of it.
 */
package com.lorvodex.matrix.profile.entities;

import com.lorvodex.entities.BaseUserBean;

public class RecomendUserInfoBean extends BaseUserBean {

    public static final String STYLE_SCORE = "score";
    public static final String STYLE_BRAND = "brand";
    public static final String STYLE_DESC = "desc";

    public String style;

    public int score;
    public int gender;
    public String reason;
    public String brand;
}
