/*
 * Holds the one query both loaders share, so album counts and album contents come from the same
 * rows.
 */
package com.lorvodex.hey.heygallery.loader;

import android.net.Uri;
import android.provider.MediaStore;

/** The device's photos and videos as the gallery queries them, newest first. */
final class MediaQuery {
    static final Uri URI = MediaStore.Files.getContentUri("external");
    /**
     * Matches files of either media type, photo or video, with a size above zero; SELECTION_ARGS
     * fill the two placeholders in that order.
     */
    static final String SELECTION = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
            + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND " + MediaStore.MediaColumns.SIZE + ">0";
    static final String[] SELECTION_ARGS = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
    static final String ORDER = MediaStore.MediaColumns.DATE_MODIFIED + " DESC";

    private MediaQuery() {
    }
}
