/*
 * Type codes for setParam; 0 selects filter strength.
 */
package com.lorvodex.graphic;

public class STFilterParamsType {
    public static final int ST_FILTER_STRENGTH = 0;
}
