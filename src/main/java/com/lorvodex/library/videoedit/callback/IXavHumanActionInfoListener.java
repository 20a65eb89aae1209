/*
 * Delivers human action results for a filter index as int arrays of image width, height, face
 * count and face id.
 */
package com.lorvodex.library.videoedit.callback;

public interface IXavHumanActionInfoListener {

    void notifyRecieveHumanActionInfo(int filterIndex, int[] imageWidth, int []imageHeight, int [] faceCount, int [] faceId);

}
