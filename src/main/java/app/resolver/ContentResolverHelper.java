package app.resolver;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.hardware.Camera;
import android.net.Uri;
import android.util.Log;

/**
 * The one gate through which the app reads and writes other apps' content providers (calendar,
 * media store) and takes camera pictures. A provider that refuses the caller (no permission,
 * unknown uri) does not crash the app: the refusal is logged and reported as "nothing"
 * ({@code null} for insert/query, {@code -1} for delete), which callers check for.
 */
public final class ContentResolverHelper {

    private static final String TAG = "ContentResolverHelper";

    private ContentResolverHelper() {
    }

    /** The uri of the new row, or null when the provider refused it. */
    public static Uri insert(ContentResolver resolver, Uri uri, ContentValues values) {
        try {
            return resolver.insert(uri, values);
        } catch (SecurityException | IllegalArgumentException e) {
            Log.w(TAG, "insert refused: " + uri, e);
            return null;
        }
    }

    /** A cursor over the rows, or null when the provider refused the query. */
    public static Cursor query(ContentResolver resolver, Uri uri, String[] projection, String selection,
                               String[] selectionArgs, String sortOrder) {
        try {
            return resolver.query(uri, projection, selection, selectionArgs, sortOrder);
        } catch (SecurityException | IllegalArgumentException e) {
            Log.w(TAG, "query refused: " + uri, e);
            return null;
        }
    }

    /** The number of rows deleted, or -1 when the provider refused the delete. */
    public static int delete(ContentResolver resolver, Uri uri, String where, String[] selectionArgs) {
        try {
            return resolver.delete(uri, where, selectionArgs);
        } catch (SecurityException | IllegalArgumentException e) {
            Log.w(TAG, "delete refused: " + uri, e);
            return -1;
        }
    }

    public static void takePicture(Camera camera, Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                                   Camera.PictureCallback jpeg) {
        camera.takePicture(shutter, raw, jpeg);
    }
}
