/*
 * Forwards each new camera frame on a SurfaceTexture to native code, identified by the texture id
 * fixed at construction; the listener keeps no other state.
 */
package com.lorvodex.library.videoedit.internal.camera;

import android.graphics.SurfaceTexture;

public class XavCameraSurfaceTextureListener implements SurfaceTexture.OnFrameAvailableListener {

    public final int m_texId;

    public XavCameraSurfaceTextureListener(int textureId){
        m_texId = textureId;
    }

    public static native void nativeNotifyCameraFrameAvailable(int textureId);

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        nativeNotifyCameraFrameAvailable(m_texId);
    }
}
