/*
 * Native face attribute detector. It is created from a model path or an asset file, and detect
 * fills caller-supplied STMobile106 and STFaceAttribute arrays from raw image bytes.
 */
package com.lorvodex.graphic;

import android.content.res.AssetManager;

import com.lorvodex.graphic.model.STFaceAttribute;
import com.lorvodex.graphic.model.STMobile106;

public class STMobileFaceAttributeNative {
    public long nativeHandle;

    public native int createInstance(String modelPath);

    public native int createInstanceFromAssetFile(String modelFileName, AssetManager assetManager);

    public native void destroyInstance();

    public native int detect(byte[] image, int format, int width, int height, STMobile106[] faces, STFaceAttribute[] attributes);

    static {
        System.loadLibrary("xhsgraphicemobile_jni");
    }
}
