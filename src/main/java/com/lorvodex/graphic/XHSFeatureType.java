package com.lorvodex.graphic;

/**
 * 支持的特性。
 */
public class XHSFeatureType {

    /** 美颜 */
    public static final int XHS_FEATURES_BEAUTY = 0;
    /** 滤镜 */
    public static final int XHS_FEATURES_FILTER = 1;
    /** 调色 */
    public static final int XHS_FEATURES_COLORFUL = 2;
    /** 贴纸 */
    public static final int XHS_FEATURES_STICKER = 3;
    /** 属性列表  */
    public static final int XHS_FEATURES_ATTRIBUTES = 4;
    /** 追踪  */
    public static final int XHS_FEATURES_TRACK = 5;

}
