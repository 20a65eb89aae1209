package com.lorvodex.library.videoedit.utils;

import android.graphics.Bitmap;
import android.util.Log;

/**
 * Use this class to get main colors of the Bitmap object
 */
public class XavPalette {
    /**
     * The palette is built in the constructor from a copy scaled down to the native resize area.
     */
    public String tag = "XavPalette";
    public long handle = 0;
    public Bitmap scaledBitmap = null;

    public XavPalette(Bitmap bitmap) {
        handle = buildPalette(bitmap);
    }

    /**
     * Call this method when you donot use this object
     */
    public void destroy() {
        // A handle of 0 means the native build gave nothing back, so there is nothing to free.
        if (handle == 0) {
            Log.e(tag, "Can not destroy this class");
            return;
        }
        // Only recycles the bitmap this class scaled; when no scaling was needed, scaledBitmap is
        // null and the caller's own bitmap is left alone.
        if (scaledBitmap != null && !scaledBitmap.isRecycled()) {
            scaledBitmap.recycle();
            scaledBitmap = null;
        }
        // handle keeps its old value afterwards, so getters called after destroy still pass it to
        // native code.
        nativeDestroy(handle);
    }

    /**
     * Get the Vibrant Color
     *
     * @return color string or "" if failed
     */
    public String getVibrantColor() {
        String ret = "";
        if (handle == 0) {
            return ret;
        }
        ret = nativeGetVibrantColor(handle);
        return ret;
    }

    /**
     * Get the Light Vibrant Color
     *
     * @return color string or "" if failed
     */
    public String getLightVibrantColor() {
        String ret = "";
        if (handle == 0) {
            return ret;
        }
        ret = nativeGetLightVibrantColor(handle);
        return ret;
    }

    /**
     * Get the Dark Vibrant Color
     *
     * @return color string or "" if failed
     */
    public String getDarkVibrantColor() {
        String ret = "";
        if (handle == 0) {
            return ret;
        }
        ret = nativeGetDarkVibrantColor(handle);
        return ret;
    }

    /**
     * Get the Muted Color
     *
     * @return color string or "" if failed
     */
    public String getMutedColor() {
        String ret = "";
        if (handle == 0) {
            return ret;
        }
        ret = nativeGetMutedColor(handle);
        return ret;
    }

    /**
     * Get the Light Muted Color
     *
     * @return color string or "" if failed
     */
    public String getLightMutedColor() {
        String ret = "";
        if (handle == 0) {
            return ret;
        }
        ret = nativeGetLightMutedColor(handle);
        return ret;
    }

    /**
     * Get the Dark Muted Color
     *
     * @return color string or "" if failed
     */
    public String getDarkMutedColor() {
        String ret = "";
        if (handle == 0) {
            return ret;
        }
        ret = nativeGetDarkMutedColor(handle);
        return ret;
    }

    /**
     * Translate the original bitmap to a smaller one.
     *
     * @param bitmap original
     * @param area   area
     * @return Bitmap
     */
    public final Bitmap scaleBitmap(Bitmap bitmap, int area) {
        // Scales both sides by sqrt(area / pixels) so the pixel count falls to about area; e.g.
        // 2000x1000 with area 500000 gives scale 0.5, so 1000x500.
        double scale = -1;
        if (area > 0) {
            // Holds the pixel count, not a height.
            int height = bitmap.getWidth() * bitmap.getHeight();
            if (height > area) {
                double scalePow = ((double) area) / height;
                scale = Math.sqrt(scalePow);
            }
        }
        // An area of 0 or less, or an image already within area, returns the input bitmap itself
        // rather than a copy.
        if (scale <= 0) {
            return bitmap;
        }
        // Rounding up keeps each side at least 1 pixel for any positive scale.
        int scaleWidth = (int) Math.ceil(bitmap.getWidth() * scale);
        int scaleHeight = (int) Math.ceil(bitmap.getHeight() * scale);
        return Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHeight, false);
    }

    /**
     * Build native palette object
     *
     * @param bitmap Original bitmap
     * @return long native object
     */
    public final long buildPalette(Bitmap bitmap) {
        // Stores the scaled bitmap so destroy() can recycle it later.
        Bitmap scaled = scaleBitmap(bitmap, nativeGetResizeArea());
        scaledBitmap = scaled != bitmap ? scaled : null;
        return nativeBuildPalette(scaled);
    }

    private native long nativeBuildPalette(Bitmap bitmap);

    private native void nativeDestroy(long handle);

    private native String nativeGetDominantColor(long handle);

    private native String nativeGetVibrantColor(long handle);

    private native String nativeGetLightVibrantColor(long handle);

    private native String nativeGetDarkVibrantColor(long handle);

    private native String nativeGetMutedColor(long handle);

    private native String nativeGetLightMutedColor(long handle);

    private native String nativeGetDarkMutedColor(long handle);

    @SuppressWarnings("UnusedReturnValue")
    private native String[] nativeGetColors(long handle);

    private native int nativeGetResizeArea();

}
