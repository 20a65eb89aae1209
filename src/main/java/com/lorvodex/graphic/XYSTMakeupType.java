/*
 * Integer codes 0 to 8 for makeup regions, with 0 as the normal type and the rest naming eye,
 * face, lip, nose, brow, eyeliner, eyelash and eyeball.
 */
package com.lorvodex.graphic;

public class XYSTMakeupType {

    public static final int XY_ST_MAKEUP_TYPE_NORMAL  = 0;
    /**眼妆*/
    public static final int XY_ST_MAKEUP_TYPE_EYE     = 1;
    /**脸妆*/
    public static final int XY_ST_MAKEUP_TYPE_FACE    = 2;
    /**唇妆*/
    public static final int XY_ST_MAKEUP_TYPE_LIP     = 3;
    public static final int XY_ST_MAKEUP_TYPE_NOSE    = 4;
    public static final int XY_ST_MAKEUP_TYPE_BROW    = 5;
    public static final int XY_ST_MAKEUP_TYPE_EYELINER= 6;
    public static final int XY_ST_MAKEUP_TYPE_EYELASH = 7;
    public static final int XY_ST_MAKEUP_TYPE_EYEBALL = 8;
}
