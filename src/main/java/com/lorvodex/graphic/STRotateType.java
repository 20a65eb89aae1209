/*
 * Clockwise rotation codes; each code times 90 gives degrees, for example 3 gives 270.
 */
package com.lorvodex.graphic;

public class STRotateType {
    public static final int ST_CLOCKWISE_ROTATE_0 = 0;
    public static final int ST_CLOCKWISE_ROTATE_180 = 2;
    public static final int ST_CLOCKWISE_ROTATE_270 = 3;
    public static final int ST_CLOCKWISE_ROTATE_90 = 1;
}
