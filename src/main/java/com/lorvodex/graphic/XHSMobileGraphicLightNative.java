package com.lorvodex.graphic;

public class XHSMobileGraphicLightNative {

    static {
        // Runs once when the class is first initialized; every native method below fails with
        // UnsatisfiedLinkError if this library cannot be loaded.
        System.loadLibrary("xhsgraphicemobile_jni");
    }

    /**
     * Public and mutable, so any caller can overwrite the value the native side may keep here
     * between calls.
     */
    public long nativeHandle;

    /**
     * 创建视频引擎
     * @param flags
     * @return
     */
    public native int xhscreatelightEngine(int flags);

    /**
     * 设置特效路径
     * @param filterPath
     * @return
     */
    public native int xyGraphicLightSetFilterPath(String filterPath);

    /**
     * 滤镜处理
     * @param textureBlank  模板
     * @param textureIn     输入纹理
     * @param width         宽
     * @param height        高
     * @param strength      滤镜强度
     * @param flipHorizontal
     * @param flipVertical
     * @param degress
     * @return
     */
    public native int xyGraphicLightFilter(byte[] textureBlank, int width, int height, int format, int degress, byte[] textureIn, float strength, float sharpenlevel, float contrastlevel, float highlightlevel,
                                           int flipHorizontal, int flipVertical);

    /**
     * 灰度处理
     * @param textureIn     输入纹理
     * @param width         宽
     * @param height        高
     * @param strength      强度
     * @return
     */
    public native int xhslightspecialfilter(byte[] textureBlank, int width, int height, int format, int degress, byte[] textureIn, float strength, float sharpenlevel, float contrastlevel, float highlightlevel,
                                           int flipHorizontal, int flipVertical);

    /**
     * 黑卡效果灰度处理
     * @param engineHandle       引擎句柄
     * @param count              PixelBuffer yuv 纹理数量
     * @param pixels             Pixel 数据
     * @param rowStrides         Pixel mRowStride
     * @param pixelStrides       Pixel mPixelStride
     * @param params             PixelBuffer yuv 相关参数
     * @return
     */
    public native int xhsSetLightConsumSpecialFilterData(int engineHandle, int count, byte[][] pixels, int[] rowStrides, int[] pixelStrides, XYSpecialFilterParams[] params, int width);


    /**
     * 销毁视频引擎
     * @return
     */
    public native int destroyXhsLightEngine();

}
