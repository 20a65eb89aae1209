/*
 * Performs the read behind ChannelCacheManager.loadChannelCache each time that Observable is
 * subscribed. It looks for a file named after the channel id in a cache folder under the app's
 * files directory and emits its text. A missing file yields an empty string instead of an error,
 * while any exception is logged and passed on through onError.
 */
package app.explore.exposure;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.notes.widgets.MatrixLogger;
import com.lorvodex.utils.core.FileUtils;

public final class LoadChannelCacheSubscriber implements ObservableOnSubscribe<String> {

    public final Context context;
    public final String channelId;

    public LoadChannelCacheSubscriber(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public final void subscribe(ObservableEmitter<String> emitter) {
        Intrinsics.checkParameterIsNotNull(emitter, "subscriber");
        try {
            StringBuilder append = new StringBuilder();
            File filesDir = context.getFilesDir();
            Intrinsics.checkExpressionValueIsNotNull((Object) filesDir, "context.filesDir");
            // Resolves to filesDir/cache/channelId, the file the save subscribers write; a channel
            // id "home" reads <filesDir>/cache/home.
            File file = new File(append.append(filesDir.getPath()).append("/cache/").toString(), channelId);
            if (!file.exists()) {
                MatrixLogger.logInfoTagged("DiskCacheManager", "loadChannelDetailCache file not exist");
                // The empty string lets callers tell "no cache yet" from a read failure, which
                // comes through onError instead.
                emitter.onNext("");
                return;
            }
            emitter.onNext(FileUtils.readText(file));
        } catch (RuntimeException e) {
            e.printStackTrace();
            MatrixLogger.logInfoTagged("DiskCacheManager", Unit.INSTANCE.toString());
            e.printStackTrace();
            emitter.onError(e);
        } catch (Exception e2) {
            e2.printStackTrace();
            MatrixLogger.logInfoTagged("DiskCacheManager", Unit.INSTANCE.toString());
            e2.printStackTrace();
            emitter.onError(e2);
        }
    }
}
