/*
 * Finds the newest image or video in shared storage and turns it into a preview bitmap, and also
 * works out grid cell widths. getLatestAlbumPath queries the media store with the PROJECTION and
 * SELECTION fields below and walks back from the newest entry to the first file that still exists
 * on disk. getLatestAlbumBitmap builds on that path, picking a video frame or a downsampled image
 * decode by file type. calculateSpanWidth uses getThumbnailSize as the gap between columns when
 * dividing the screen width.
 */
package app.device;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import app.hey.util.MediaFileUtils;
import app.hey.util.MediaUtils;
import app.resolver.ContentResolverHelper;
import com.lorvodex.utils.core.PermissionUtils;
import com.lorvodex.xhstheme.R;

import java.io.File;

public final class AlbumUtils {

    public static final AlbumUtils INSTANCE = new AlbumUtils();
    /**
     * Columns requested from the media store; of these, only DATA (the file path) is read back in
     * this class.
     */
    public static String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.TITLE};
    /**
     * Restricts the query to rows whose media type is image or video, so audio and other files are
     * never returned.
     */
    public static String SELECTION = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
            + " OR "
            + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;

    public final String getLatestAlbumPath(Context context) {
        // Without read permission, no query is attempted and the empty string means "no album
        // file".
        if (!PermissionUtils.isGranted(new String[]{"android.permission.READ_EXTERNAL_STORAGE"})) {
            return "";
        }
        String photoPath = "";

        try {
            // The sort order names DATE_MODIFIED with no direction, so rows come back ascending
            // and the last row is the most recently modified entry.
            Cursor query = ContentResolverHelper.query(context.getContentResolver(),
                    MediaStore.Files.getContentUri("external"),
                    PROJECTION,
                    SELECTION,
                    null,
                    MediaStore.Files.FileColumns.DATE_MODIFIED);
            if (query != null) {
                if (!query.isClosed()) {
                    try {
                        // On an empty result the cursor cannot move onto a row, so the following
                        // read throws and the catch below turns that into an empty path.
                        query.moveToLast();
                        photoPath = query.getString(query.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                        // A null DATA column is mapped to the empty string before the existence
                        // check.
                        if (photoPath == null) {
                            photoPath = "";
                        }
                        if (new File(photoPath).exists()) {
                            return photoPath;
                        }
                        // Fall back to the newest earlier entry whose file still exists
                        while (query.moveToPrevious()) {
                            String photoPath1 = query.getString(query.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                            if (photoPath1 == null) {
                                photoPath1 = "";
                            }
                            if (new File(photoPath1).exists()) {
                                return photoPath1;
                            }
                        }
                        // Reached only when no row points to an existing file.
                        photoPath = "";
                    } catch (Exception ex) {
                        HeyLog.logThrowable(ex);
                        photoPath = "";
                    } finally {
                        // The cursor is closed on every path out of the inner try, including the
                        // early returns.
                        query.close();
                    }

                    return photoPath;
                }
                return "";
            }
            return "";
        } catch (IllegalStateException ex) {
            HeyLog.logError("AlbumUtils", "[getLatestAlbumFilePath] ex = " + ex);
            return "";
        }
    }

    /**
     * Decodes a preview of the latest album file; for a video a frame is returned.
     *
     * @param context context
     * @return Bitmap?
     */
    public final Bitmap getLatestAlbumBitmap(Context context) {
        String photoPath = getLatestAlbumPath(context);
        HeyLog.logInfo("AlbumUtils", "[getLatestAlbumFileBitmap] photoPath = " + photoPath);

        // An empty path covers every failure case of getLatestAlbumPath, so no decode is tried.
        if (photoPath.length() == 0) {
            return null;
        }

        Bitmap bitmap = null;
        // A path that is neither video nor image leaves bitmap null.
        if (MediaFileUtils.isVideoFile(photoPath)) {
            bitmap = MediaUtils.getVideoFrame(photoPath);
        } else if (MediaFileUtils.isImageFile(photoPath)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at a quarter of the width and height, e.g. a 4000x3000 photo becomes
            // 1000x750, using about one sixteenth of the memory.
            options.inSampleSize = 4;
            bitmap = BitmapFactory.decodeFile(photoPath, options);
        }

        return bitmap;
    }

    public final int getThumbnailSize(Context context) {
        // Returns the dimension resource as whole pixels; calculateSpanWidth uses it as the
        // spacing between columns.
        return context.getResources().getDimensionPixelSize(R.dimen.xhs_theme_dimension_1);
    }

    public final int calculateSpanWidth(Context context, int spanCount) {
        // With n columns there are n-1 gaps: for a 1080 px wide screen, a 6 px thumbnail size and
        // 3 columns, (1080 - 6*2) / 3 = 356, with integer division dropping any remainder. A count
        // of zero or less throws.
        if (spanCount > 0) {
            int res = spanCount - 1;
            Resources resources = context.getResources();
            return (resources.getDisplayMetrics().widthPixels - getThumbnailSize(context) * res) / spanCount;
        } else {
            throw new IllegalArgumentException("Span Count should not less than 0");
        }
    }
}
