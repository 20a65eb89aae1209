package com.lorvodex.graphic;

import android.content.res.AssetManager;

import com.lorvodex.graphic.model.STMobile106;

public class XHSMobileStreamGraphicNative {
    static {
        // The light engine class loads this same library; the JVM loads a library only once per
        // class loader, so the second call does nothing more.
        System.loadLibrary("xhsgraphicemobile_jni");
    }

    /**
     * Native engine state for this instance, written and read outside Java; leave it untouched
     * between create and destroy.
     */
    public long nativeHandle;

    /**
     * Pixel format codes for the int format arguments, for example in
     * xhsprocessWithRotationAndCameraID; the values are fixed by the native side and must not be
     * renumbered.
     */
    public final static int XHS_PIX_FMT_GRAY8 = 0;
    public final static int XHS_PIX_FMT_YUV420P = 1;
    public final static int XHS_PIX_FMT_NV12 = 2;
    public final static int XHS_PIX_FMT_NV21 = 3;
    public final static int XHS_PIX_FMT_BGRA8888 = 4;
    public final static int XHS_PIX_FMT_BGR888 = 5;
    public final static int XHS_PIX_FMT_RGBA8888 = 6;
    public final static int XHS_PIX_FMT_RGB888 = 7;

    /**
     * 创建视频引擎
     * @param type
     * @param pathModel
     * @param assetManager
     * @return
     */
    public native int xhscreateAndroid(int type, String pathModel, AssetManager assetManager);

    /**
     * 创建视频引擎
     * @param type
     * @param pathModel
     * @param pathModeExtra
     * @param assetManager
     * @return
     */
    public native int xhscreateAndroidExtra(int type, String pathModel, String pathModeExtra, AssetManager assetManager);

    /**
     * 创建视频引擎
     * @param type
     * @param pathModelList
     * @param nModelCount
     * @return
     */
    public native int xhscreateAndroidWithAllModel(int type, String[] pathModelList, int nModelCount);

    /**
     * 创建视频引擎
     * @param pathModel
     * @param pathModelSub 规范图
     * @return
     */
    public native int xhscreateAndroidWithSubModel(String pathModel, String pathModelSub);

    /**
     * 销毁视频引擎
     * @return
     */
    public native int destroyXhsGraphicEngine();

    /**
     * 设置贴纸路径
     * @param multiStickerPath
     * @return
     */
    public native int setMultiStickerPath(String multiStickerPath);

    /**
     * 设置特效路径
     * @param filterPath
     * @return
     */
    public native int xyGraphicFilterSetPath(String filterPath);

    /**
     * 视频滤镜处理
     * @param textureIn     输入纹理
     * @param textureOut    输出纹理
     * @param frameWidth    宽
     * @param frameHeight   高
     * @param rotation      旋转角度
     * @param flip          翻转
     * @param reset         是否重置
     * @return
     */
    public native int xyGraphicFilterProcess(int textureIn, int textureOut, int frameWidth, int frameHeight,
                                             float rotation, float flip, float reset, float filterparam, float filterparam2,
                                             float filterparam3);

    /**
     * 设置特效路径
     * @param strWorkPath
     * @return
     */
    public native int xyGraphicEffectSetPath(String strWorkPath);

    /**
     * 视频特效处理
     * @param textureIn     输入纹理
     * @param textureOut    输出纹理
     * @param frameWidth    宽
     * @param frameHeight   高
     * @param rotation      旋转角度
     * @param flip          翻转
     * @param reset         是否重置
     * @return
     */
    public native int xyGraphicEffectProcess(int textureIn, int textureOut, int frameWidth, int frameHeight,
                                             float rotation, float flip, float reset, float filterparam,
                                             float filterparam2, float filterparam3);

    /**
     * 属性恢复
     * @param type  类型
     * @param param 强度
     * @return
     */
    public native int setStBeautyParam(int type, float param);

    /**
     * 调色属性开启
     * @param type
     * @param param
     * @return
     */
    public native int setXhsColorfulParam(int type, float[] param);


    /**
     * 视频滤镜处理
     * @param param     滤镜强度
     * @return
     */
    public native int setXhsCustomfilterParam(float param);

    /**
     * 手势问题
     * @param type
     */
    public native void setStHumanActionType(long type);

    /**
     * 获取手势问题
     * @return
     */
    public native long getStHumanFaceAntion();

    /**
     * 效果属性开关
     * @param type
     * @param param
     * @return
     */
    public native int turnSteffectOn(int type, int param);

    /**
     * 效果属性开关
     * @param type
     * @return
     */
    public native int getStEffectTexture(int type);

    /**
     * 效果属性修改
     * @param type
     * @param param
     * @return
     */
    public native int setSteffectStrenth(int type, int st_effects_beauty, float param);

    /**
     * 效果属性关联
     * @param type
     * @param st_effects_beauty
     * @param path
     * @return
     */
    public native int setSteffectParam(int type, int st_effects_beauty, String path, float param);


    /**
     * 218 关键点
     * @return
     */
    public native STMobile106 getStHumanInfo();

    /**
     * 静态贴纸
     * @param image
     * @param width
     * @param height
     * @return
     */
    public native int xhsSetStaticSticker(byte[] image, int width, int height);

    /**
     * 静态贴纸处理
     * @param textureIn     输入纹理
     * @param textureOut    输出纹理
     * @param frameWidth    宽
     * @param frameHeight   高
     * @return
     */
    public native int xhsStaticStickerProcessTexture(int textureIn, int textureOut, int frameWidth, int frameHeight);

    /***
     * 多贴纸处理
     * @param textureIn     输入纹理
     * @param textureOut    输出纹理
     * @param frameWidth    宽
     * @param frameHeight   高
     * @param percent       进度
     * @return
     */
    public native int xhsMultiStickerProcessTexture(int textureIn, int textureOut, int frameWidth, int frameHeight,
                                                    float percent);

    /***
     * 研报静态贴纸处理 （加白色和渐变色条）
     * @param textureIn     输入纹理
     * @param textureOut    输出纹理
     * @param frameWidth    宽
     * @param frameHeight   高
     * @return
     */
    public native int xhsSTStickerTitleProcessTexture(int textureIn, int textureOut, int frameWidth,
                                                      int frameHeight);
    /**
     * 静态贴纸处理
     * @param textureIn         输入纹理
     * @param textureOut        输出纹理
     * @param frameWidth        宽
     * @param frameHeight       高
     * @param orientation       当前帧
     * @param center_x          总帧数
     * @return
     */
    public native int xhsStaticStickerProcessTextureAnimation(int textureIn, int textureOut, int frameWidth,
                                                              int frameHeight, int orientation, int center_x, float scale);

    /**
     * These setters return nothing, so a bad resource path gives no error result here.
     */
    public native void xhsSetBeautyResourcePath(String beautyResourcePath);
    public native void xhsSetBeautySkinWhitenResourcePath(String lipRuddyResourcePath, String shaderDirPath);
    public native void xhsSetBeautySmoothResourcePath(String lipRuddyResourcePath, String shaderDirPath);
    public native void xhsSetBeautySparkleEyeResourcePath(String sparkleEyeResourcePath);
    public native void xhsSetBeautyWhitenTeethResourcePath(String whitenTeethResourcePath, String shaderDirPath);
    public native void xhsSetLocalExfoliatingResourcePath(String localExfoliatingResourcePath);
    public native void xhsSetLipRuddyResourcePath(String lipRuddyResourcePath, String shaderDirPath);

    /**
     * STSDK 可能多次调用不缩放
     * @return
     */
    public native int xhsGraphicBeautyProcess(int textureSrc, int textureDst, int width, int height);
    /**
     * Switches one beauty effect on or off by type, apart from its strength, which
     * xhsGraphicBeautyStrength sets.
     */
    public native void xhsTurnBeautyEffectOn(int type, boolean param);
    public native void xhsGraphicBeautyStrength(int type, float param);
    public native int getStDetectFaceCount();

    /**
     * 人脸检测算法
     * @param textureBlank
     * @param width
     * @param height
     * @param flipHorizontal
     * @param flipVertical
     * @param degress
     * @return
     */
    public native int xhsprocessFaceDetet(byte[] textureBlank, int width, int height,
                                          int flipHorizontal, int flipVertical, int degress );


    /**
     * Texture arguments here are GL texture ids passed as ints, not pixel buffers.
     */
    public native int xhsprocessPictureRender(int textureBlank, int textureIn, String path, int width, int height, float max_face_percent,
                                              float filterStrength, int portraitMode, float boundaryFactor, float spatialSigma);
    /**
     * 算法
     * @param newWidth
     * @param newHeight
     * @return
     */
    public native int xhsprocessSensetimeWithTexture(int textureIn, int textureOut, int newWidth, int newHeight,
                                                     int orientation, int cameraId, int flags);


    /**
     * Flip flags are passed as ints, not booleans, across the native boundary.
     */
    public native int xhsRotationFlipProcessTexture(int textureIn, int textureOut, int width, int height, int cameraID, int flipHorizontal, int flipVertical);

    /**
     * Takes the same arguments as the rotation and flip call plus a float matchRatio, which sits
     * between flipHorizontal and flipVertical; keep that order at every call site.
     */
    public native int xhsCropMirrorProcessTexture(int textureIn, int textureOut, int width, int height, int cameraID, int flipHorizontal, float matchRatio, int flipVertical);


    /**
     * 16k写法
     * @param buffers
     * @param width
     * @param height
     * @param rotation
     * @param cameraId
     * @return
     */
    public native int xhsprocessWithRotationAndCameraID(byte[] buffers, int width, int height, int rotation, int cameraId,
                                                        int flipHorizontal, int flipVertical, int degress, int format);


    /**
     * The Off and On reset calls come as a pair, so callers use them together.
     */
    public native int resetGLXhsGraphicEngineOff();

    public native int resetGLXhsGraphicEngineOn();

    public native int xhsConsumSpecialFilterProcess(int textureBlank, int textureIn, int width, int height,
                                                    float inputRatio, float offset, float offsetHalo, float matchTimeInput,
                                                    float isSaveScreenshot, float matchTimeOut);

    /**
     * The pixels, rowStrides, pixelStrides and params arrays are read in parallel for count
     * entries, so each must hold at least count elements.
     */
    public native int xhsSetConsumSpecialFilterData(int engineHandle, int count, byte[][] pixels, int[] rowStrides, int[] pixelStrides,
                                                    XYSpecialFilterParams[] params, int needYflip);

    /**
     * The output texture comes fifth, after the size, not straight after the input as in the other
     * process calls.
     */
    public native int xyMultyFusionEffect(int textureBlank, int textureIn, int width, int height, int textureOut, int type);

    public native int xhsTransformProcess(int textureBlank, int textureIn, int width, int height, int mode, int type);

    public native int xhsTransformCropProcess(int textureBlank, int textureIn, int width, int height, int image_width, int image_height, int type);

    /**
     * Same as xhsTransformCropProcess with an extra trailing content ratio.
     */
    public native int xhsTransformCropProcess2(int textureBlank, int textureIn, int width, int height, int image_width, int image_height, int type, float pic_content_ratio);

    /**
     * Texture size and config size are passed apart, so the native side can map between the two.
     */
    public native int xyTrans2DProcess(int textureBlank, int textureIn, int texture_width, int texture_height,
                                       int config_width, int config_height, float offsetTimes, float transTimes,
                                       float scaleX, float scaleY, int leftHide, float theta);
}
