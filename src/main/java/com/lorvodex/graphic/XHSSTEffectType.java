/*
 * Five integer codes, 0 to 4, selecting effect stages: detection, beauty, sticker, filter and
 * makeup.
 */
package com.lorvodex.graphic;

public class XHSSTEffectType {

    public     static   final   int  XHS_ST_EFFECT_DETECT = 0;

    public     static   final   int  XHS_ST_EFFECT_BEAUTY = 1;

    public     static   final   int  XHS_ST_EFFECT_STICKER = 2;

    public     static   final   int  XHS_ST_EFFECT_FILTER = 3;

    public     static   final   int  XHS_ST_EFFECT_MAKEUP = 4;

}
