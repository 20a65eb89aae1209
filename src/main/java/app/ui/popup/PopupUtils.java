package app.ui.popup;

import android.app.Activity;
import android.app.Application;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.lorvodex.utils.XYUtilsCenter;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.core.share.helper.callback.ShareCallback;

/**
 * Watches the device's gallery for screenshots on behalf of the page in front: a page attaches its
 * {@link ShareCallback} when it shows (and detaches it when it goes), and each image added to the
 * gallery meanwhile goes to its handleUri. {@link #shareScreenshot} shares such an image from the
 * page's activity ({@link #setFront}) when it is a screenshot (its file name says so).
 */
public final class PopupUtils {
    private static ShareCallback attached;
    private static ContentObserver observer;
    private static WeakReference<Activity> front = new WeakReference<>(null);

    private PopupUtils() {
    }

    public static void attach(ShareCallback callback) {
        attached = callback;
        Application app = XYUtilsCenter.getApp();
        if (observer == null) {
            observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
                @Override
                public void onChange(boolean selfChange, Uri uri) {
                    ShareCallback current = attached;
                    // The collection itself changing (no item uri) names no new image.
                    if (current != null && uri != null && !uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                        current.handleUri(uri);
                    }
                }
            };
            app.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
        }
    }

    /** Only the page that is attached can detach itself; a newer page's callback stays. */
    public static void detach(ShareCallback callback) {
        if (attached != callback) {
            return;
        }
        attached = null;
        if (observer != null) {
            XYUtilsCenter.getApp().getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }

    /** The activity a page's share runs from (its permission check hands it over first). */
    public static void setFront(Activity activity) {
        front = new WeakReference<>(activity);
    }

    public static void shareScreenshot(ShareCallback callback, Uri uri) {
        Activity activity = front.get();
        if (activity == null || uri == null || !isScreenshot(activity, uri)) {
            return;
        }
        callback.shareImage(activity, uri.toString());
    }

    private static boolean isScreenshot(Activity activity, Uri uri) {
        try (Cursor cursor = activity.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DISPLAY_NAME}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return false;
            }
            String name = cursor.getString(0);
            return name != null && name.toLowerCase(Locale.ROOT).contains("screenshot");
        } catch (SecurityException e) {
            // Without the permission to read the gallery nothing is shared.
            return false;
        }
    }
}
