/*
 * Plain holder filled by the native timeline lookup with a thumbnail's identity, path, timestamp
 * and bitmap.
 */
package com.lorvodex.library.videoedit.thumbnail;

import android.graphics.Bitmap;

public class ThumbnailInfo {
    public String mIdentity;
    public String mFilePath;
    public long mTimestamp;
    public Bitmap mBitmap;
}
