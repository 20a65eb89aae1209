/*
 * Carries raw image pixels with their pixel type, width, height and stride for an extra layer.
 */
package com.lorvodex.library.videoedit.define;

public class XavExtraData {

    // 图像像素数据
    public byte[] imageData;

    // 像素类型
    public int pixelType;

    public int width;

    public int height;

    public int stride;
}
