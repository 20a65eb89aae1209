/*
 * Downloads an image or video from a URL into a cache folder and passes the local path of the
 * result to a caller-supplied callback. MediaSaver builds it as the action to run after the
 * storage permission check, and invoke starts the download. When the download finishes, a file
 * whose name lacks the type's extension is first copied to a new timestamped name, and the
 * callback receives that path. Errors show a toast, and the callback is not called.
 */
package app.device;

import com.lorvodex.hey.R;

import app.hey.config.HeyFileType;
import com.lorvodex.hey.taltanix.filter.download.DownloadCallback;
import com.lorvodex.hey.taltanix.filter.download.Downloader;
import app.core.widgets.toast.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class ImageVideoDownloader extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Receives the final local path once. It is not called on a download error, an empty path or a
     * failed copy.
     */
    public final Function1<? super String, Unit> callback;
    public final int type;
    public final String url;

    public final class CallbackDownloadListener implements DownloadCallback {
        @Override
        public void onCancel() {
        }

        @Override
        public void onError(String message) {
            ToastUtils.show(R.string.hey_detail_download_error);
        }

        @Override
        public void onFinished(String filePath) {
            String targetPath;
            try {
                boolean isEmpty = true;
                if (filePath != null && filePath.length() != 0) {
                    isEmpty = false;
                }
                if (!isEmpty) {
                    File file = new File(filePath);
                    long currentTimeMillis = System.currentTimeMillis();
                    int type = ImageVideoDownloader.this.type;
                    // A path that already ends in the type's extension is handed on as it is.
                    if (type == 1 && !kotlin.text.StringsKt.endsWith(filePath, ".jpg", false)) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(filePath);
                        sb.append('_');
                        sb.append(currentTimeMillis);
                        sb.append(".jpg");
                        targetPath = sb.toString();
                    } else if (type != 2 || kotlin.text.StringsKt.endsWith(filePath, ".mp4", false)) {
                        targetPath = filePath;
                    } else {
                        // Example: type 2 with /cache/video/clip at time 1000 yields
                        // /cache/video/clip_1000.mp4. A path ending in .MP4 counts as lacking the
                        // extension, since the match is case-sensitive.
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(filePath);
                        sb2.append('_');
                        sb2.append(currentTimeMillis);
                        sb2.append(".mp4");
                        targetPath = sb2.toString();
                    }
                    File targetFile = new File(targetPath);
                    // This is a copy, not a move: the original download stays. A stale file at the
                    // new name is removed first, quietly if there is none.
                    if (!targetPath.equals(filePath)) {
                        org.apache.commons.io.FileUtils.deleteQuietly(targetFile);
                        org.apache.commons.io.FileUtils.copyFile(file, targetFile);
                    }
                    // The callback runs after the copy (where one is made) and receives the target path.
                    ImageVideoDownloader.this.callback.invoke(targetPath);
                    return;
                }
                ToastUtils.show(R.string.hey_detail_download_error);
            } catch (Exception e) {
                ToastUtils.show(R.string.hey_detail_download_error);
            }
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onStart() {
        }
    }

    public ImageVideoDownloader(int type, String url, Function1<? super String, Unit> callback) {
        super(0);
        this.type = type;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        downloadAndSave();
        return Unit.INSTANCE;
    }

    public final void downloadAndSave() {
        String downloadDir;
        if (this.type == 1) {
            // Uses the CAPA cache root, where DownloadToGallery uses the HEY root. Images and
            // videos get separate subfolders.
            downloadDir = HeyFileType.CAPA_OUTER_PRIVATE_CACHE.subFileDir("image").buildFilePath();
        } else {
            downloadDir = HeyFileType.CAPA_OUTER_PRIVATE_CACHE.subFileDir("video").buildFilePath();
        }
        Downloader downloader = Downloader.INSTANCE;
        String str2 = this.url;
        downloader.download(str2, "", downloadDir, false, new CallbackDownloadListener());
    }
}
