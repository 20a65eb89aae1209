/*
 * Mutable parameter holder for a special filter; arrays of it are passed to the native special
 * filter data setters along with the pixel planes.
 */
package com.lorvodex.graphic;

public class XYSpecialFilterParams {

    public int width;

    public int height;
    /** xhs_key_buffer 计算颗粒度像素*/
    public String layerNames;
    /** 0=暗部噪音多，1=暗部噪音少*/
    public int layerEffectType;

    /** 是否支持保留颜色 1=支持，0=不支持*/
    public int isSupportColorFrame;

    /** 保留颜色数组*/
    public int[] colorFrameValue;

    /** 保留颜色数组长度 */
    public int colorFrameLength;

    public float strength;

    /**
     * All fields start at zero or null.
     */
    public XYSpecialFilterParams(){}

}
