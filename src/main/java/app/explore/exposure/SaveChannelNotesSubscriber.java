/*
 * Does the same write as SaveChannelCacheSubscriber, but takes the note list itself and turns it
 * into JSON with Gson inside subscribe. That puts the serialization cost on the subscribing
 * thread; ChannelCacheManager uses this class when the explore performance flag is on. Success
 * emits true, and any exception emits false after logging.
 */
package app.explore.exposure;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.notes.widgets.MatrixLogger;
import com.lorvodex.utils.core.FileUtils;

public final class SaveChannelNotesSubscriber implements ObservableOnSubscribe<Boolean> {
    public final Context context;
    public final String channelId;
    public final List cacheNoteList;

    public SaveChannelNotesSubscriber(Context context, String channelId, List list) {
        this.context = context;
        this.channelId = channelId;
        this.cacheNoteList = list;
    }

    public final void subscribe(ObservableEmitter<Boolean> emitter) {
        Intrinsics.checkParameterIsNotNull(emitter, "subscriber");
        try {
            StringBuilder append = new StringBuilder();
            File filesDir = context.getFilesDir();
            Intrinsics.checkExpressionValueIsNotNull((Object) filesDir, "context.filesDir");
            File file = new File(append.append(filesDir.getPath()).append("/cache").toString());
            if (!file.exists()) {
                file.mkdir();
            }
            // The JSON lands in filesDir/cache/channelId, which loadChannelCache reads back as a
            // plain string; turning it back into notes is up to whoever parses that string.
            FileUtils.writeText(new File(file.getPath() + "/", channelId), (new Gson()).toJson(cacheNoteList));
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
