/*
 * Plain holder for a video's path, duration and pixel size; @Keep protects it from code shrinking.
 */
package com.lorvodex.hey.heygallery.entity;

import androidx.annotation.Keep;

@Keep
public class VideoBean {
    public String path;
    public long duration;
    public int width;
    public int height;
}
