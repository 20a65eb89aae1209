/*
 * Entry point for saving remote media: it checks the storage write permission, then runs a
 * download action. saveWithPermission downloads the file and passes it on to the watermark step.
 * saveWithCallback downloads the file and gives its local path to the caller. Both wrap their
 * action in checkStoragePermission, which runs it at once when permission is already granted, or
 * after a granted request.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.modules.widgets.permission.PermissionRequester;
import app.hey.watermark.WaterMarkProcessor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaSaver {
    public static final MediaSaver instance = new MediaSaver();

    /* Static accessor used by DownloadToGallery once the downloaded file is ready (copied where needed). */
    public static final void access$saveToGallery(MediaSaver mediaSaver, Context context, int type, String path) {
        mediaSaver.saveToGallery(context, type, path);
    }

    public final void saveToGallery(Context context, int type, String path) {
        // Receives the path after any renaming copy made by DownloadToGallery's save task.
        new WaterMarkProcessor().addWaterMark(context, type, path);
    }

    public final void checkStoragePermission(Context context, Function0<Unit> function0) {
        // A context that is not an Activity leads to no permission request and no action.
        if (context instanceof Activity) {
            if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                function0.invoke();
                return;
            }
            // Uses request code 12. PermissionCallback runs the action only if the user grants the
            // permission.
            PermissionRequester.request((Activity) context, kotlin.collections.CollectionsKt.listOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}), 12, new PermissionCallback(function0));
        }
    }

    public final void saveWithCallback(Context context, int type, String heyUrl, Function1<? super String, Unit> callback) {
        checkStoragePermission(context, new ImageVideoDownloader(type, heyUrl, callback));
    }

    public final void saveWithPermission(Context context, int type, String heyUrl) {
        checkStoragePermission(context, new DownloadToGallery(type, heyUrl, context));
    }
}
