/*
 * Performs the write behind ChannelCacheManager.saveChannelCache on each subscription. It makes
 * sure a cache folder exists under the app's files directory, writes the given text to a file
 * named after the channel id, and emits true. Failures are logged and reported as false rather
 * than as an error, so subscribers must check the value.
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

public final class SaveChannelCacheSubscriber implements ObservableOnSubscribe<Boolean> {
    public final Context context;
    public final String channelId;
    public final String cacheContent;

    public SaveChannelCacheSubscriber(Context context, String channelId, String cacheContent) {
        this.context = context;
        this.channelId = channelId;
        this.cacheContent = cacheContent;
    }

    public final void subscribe(ObservableEmitter<Boolean> emitter) {
        Intrinsics.checkParameterIsNotNull(emitter, "subscriber");
        try {
            StringBuilder append = new StringBuilder();
            File filesDir = context.getFilesDir();
            Intrinsics.checkExpressionValueIsNotNull((Object) filesDir, "context.filesDir");
            File file = new File(append.append(filesDir.getPath()).append("/cache").toString());
            if (!file.exists()) {
                // mkdir creates only this one folder; the files directory above it must already
                // exist.
                file.mkdir();
            }
            // Targets filesDir/cache/channelId, the same path LoadChannelCacheSubscriber reads, so
            // a later load for this channel returns cacheContent.
            FileUtils.writeText(new File(file.getPath() + "/", channelId), cacheContent);
            emitter.onNext(true);
        } catch (RuntimeException e) {
            e.printStackTrace();
            MatrixLogger.logInfoTagged("DiskCacheManager", Unit.INSTANCE.toString());
            e.printStackTrace();
            emitter.onNext(false);
        } catch (Exception e2) {
            emitter.onNext(false);
            e2.printStackTrace();
            MatrixLogger.logInfoTagged("DiskCacheManager", Unit.INSTANCE.toString());
            e2.printStackTrace();
        }
    }
}
