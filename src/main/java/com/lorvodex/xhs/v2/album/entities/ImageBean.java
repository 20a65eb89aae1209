package com.lorvodex.xhs.v2.album.entities;

/**
 * A picture the album picker returns: its file on this device.
 */
public final class ImageBean {
    private final String path;

    public ImageBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
