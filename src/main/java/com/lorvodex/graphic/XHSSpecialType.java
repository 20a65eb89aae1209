/*
 * Codes 0 and 1 choosing an internal or external special effect.
 */
package com.lorvodex.graphic;

public class XHSSpecialType {

    /** 内部效果 */
    public    static  final int    XHS_SPE_EFFECT_INTERNAL = 0;
    /** 外部效果 */
    public    static  final int    XHS_SPE_EFFECT_EXTERNAL = 1;
}
