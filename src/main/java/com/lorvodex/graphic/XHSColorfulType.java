/*
 * Integer codes 0 to 4 naming the colour adjustments: brightness, contrast, white balance,
 * saturation and grain.
 */
package com.lorvodex.graphic;

public class XHSColorfulType {

    /** 亮度 */
    public    static  final int    XHS_COLORFUL_BRIGHT = 0;

    /** 对比度 */
    public    static  final int    XHS_COLORFUL_CONTRAST = 1;

    /** 白平衡 */
    public    static  final int    XHS_COLORFUL_WHITEBALANCE = 2;

    /** 饱和度 */
    public    static  final int    XHS_COLORFUL_SATURATION = 3;

    /** 颗粒 */
    public    static  final int    XHS_COLORFUL_GRAININESS = 4;

}
