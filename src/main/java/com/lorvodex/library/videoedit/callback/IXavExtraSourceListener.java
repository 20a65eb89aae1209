/*
 * Lets the listener supply an extra layer on request for a layer index and stream time, either as
 * raw pixels in XavExtraData or as a Bitmap.
 */
package com.lorvodex.library.videoedit.callback;

import android.graphics.Bitmap;

import com.lorvodex.library.videoedit.define.XavExtraData;

public interface IXavExtraSourceListener {

    XavExtraData notifyRecieveExtraLayer(int requestedLayerIndex, long streamTime);

    Bitmap notifyRecieveExtraLayerBitmap(int requestedLayerIndex, long streamTime);

}
