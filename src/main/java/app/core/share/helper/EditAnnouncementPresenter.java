package app.core.share.helper;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ui.popup.PopupUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs a page's screenshot share once the app may read the device's gallery: at once when that
 * permission is granted (the share then runs from the page's activity), otherwise the permission
 * is asked for and the share is dropped (the next screenshot is shared).
 */
public final class EditAnnouncementPresenter {
    public static final Companion Companion = new Companion();

    /** Request code of the gallery permission request. */
    public static final int REQUEST_READ_IMAGES = 1031;

    private EditAnnouncementPresenter() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final void execute(Activity activity, Function0<Unit> share) {
            String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                PopupUtils.setFront(activity);
                share.invoke();
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_READ_IMAGES);
            }
        }
    }
}
