/*
 * Reads image and video dimensions, video duration, a single frame and photo rotation from files
 * on disk. Video metadata comes from a fresh MediaMetadataRetriever, which releaseRetriever frees
 * in a finally block whether extraction succeeds or throws. Missing files, directories and
 * unparsable values give 0, null or a zero rotation, except where the platform calls themselves
 * throw.
 */
package app.hey.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import androidx.exifinterface.media.ExifInterface;

import com.lorvodex.library.videoedit.XavEditTimeline;

import java.io.File;
import java.io.IOException;

import app.device.HeyLog;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MediaUtils {

    private MediaUtils() {
    }

    static {
        new MediaUtils();
    }

    public static final Pair<Integer, Integer> getImageSize(String pathName) {
        Intrinsics.checkParameterIsNotNull(pathName, "filePath");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes only the header, so no pixels are allocated. For an unreadable file, outWidth
        // and outHeight come back as -1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        return new Pair<>(Integer.valueOf(options.outWidth), Integer.valueOf(options.outHeight));
    }

    public static final Long getVideoDuration(String filePath) {
        if (filePath != null) {
            File file = new File(filePath);
            if (!file.exists() || file.isDirectory()) {
                // A missing path or a directory returns 0, but unparsable metadata returns null,
                // so callers must handle both.
                return 0L;
            }
            MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
            try {
                metadataRetriever.setDataSource(filePath);
                String duration = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // Duration arrives as text in milliseconds, and toLongOrNull gives null for
                // anything non-numeric.
                return duration != null ? StringsKt.toLongOrNull(duration) : null;
            } finally {
                releaseRetriever(metadataRetriever);
            }
        } else {
            return 0L;
        }
    }

    public static final Pair<Integer, Integer> getVideoSize(String filePath) {
        if (filePath != null) {
            File file = new File(filePath);
            if (!file.exists() || file.isDirectory()) {
                return null;
            }
            // An empty file is rejected before any retriever is created.
            if (file.length() == 0) {
                HeyLog.logError("MediaUtils", "[getVideoSize] size is 0");
                return null;
            }
            MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
            try {
                metadataRetriever.setDataSource(filePath);
                String rotateToPortrait = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                Integer orientation = rotateToPortrait != null ? StringsKt.toIntOrNull(rotateToPortrait) : null;
                String width = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                Integer videoWidth = width != null ? StringsKt.toIntOrNull(width) : null;
                String height = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                Integer videoHeight = height != null ? StringsKt.toIntOrNull(height) : null;
                if (orientation != null) {
                    // Example: a rotation of 90 or 270 gives 1, so the pair is swapped to (height,
                    // width). A rotation of 0 or 180 gives 0, so the pair stays (width, height).
                    if (((orientation.intValue() / 90) % 2) == 1) {
                        return new Pair<>(videoHeight, videoWidth);
                    }
                }
                return new Pair<>(videoWidth, videoHeight);
            } finally {
                releaseRetriever(metadataRetriever);
            }
        } else {
            return null;
        }
    }

    public static final Bitmap getVideoFrame(String videoFilePath) {
        Intrinsics.checkParameterIsNotNull(videoFilePath, "videoFilePath");
        return XavEditTimeline.grabUiImageFromFile(videoFilePath, 1L, 1, 1);
    }

    /**
     * Swallows release errors, so a failing release cannot replace the method's result or its
     * original exception.
     */
    private static void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            // Nothing more can be done once release itself fails.
        }
    }

    public static final int getExifRotation(String pathName) {
        Intrinsics.checkParameterIsNotNull(pathName, "filepath");
        ExifInterface exif;
        try {
            exif = new ExifInterface(pathName);
        } catch (IOException e) {
            return 0;
        }

        // -1 marks a missing tag. EXIF values 3, 6 and 8 map to 180, 90 and 270 degrees, and every
        // other value, mirrored ones included, gives 0.
        int orientation = exif.getAttributeInt("Orientation", -1);
        if (orientation == -1) {
            return 0;
        }
        switch (orientation) {
            case 3:
                return 180;
            case 6:
                return 90;
            case 8:
                return 270;
            default:
                return 0;
        }
    }
}
