/*
 * Downloads a media file from a URL into a cache folder and then passes it on to be saved.
 * MediaSaver builds it as the action to run once storage permission is granted. invoke starts the
 * download, and the inner listener reacts to the result. On a finished download the listener works
 * out a path with the right extension, copies the file there if that path differs, and schedules a
 * SaveTask that hands the path back to MediaSaver. Download errors, an empty path and exceptions
 * during the copy all end in the same error toast.
 */
package app.device;

import android.content.Context;

import com.lorvodex.hey.R;

import app.hey.config.HeyFileType;
import com.lorvodex.hey.taltanix.filter.download.DownloadCallback;
import com.lorvodex.hey.taltanix.filter.download.Downloader;
import app.utils.rx.RxSchedulers;
import lib.core.utils.async.executor.task.DownloadTask;
import app.core.widgets.toast.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.io.File;

public final class DownloadToGallery extends Lambda<Unit> implements Function0<Unit> {
    public final Context context;
    /**
     * Media kind: 1 is treated as an image (.jpg extension and the image folder) and 2 as a video
     * (.mp4). Any other value downloads into the video folder and keeps its name.
     */
    public final int type;
    public final String url;

    public final class GalleryDownloadListener implements DownloadCallback {

        public final class SaveTask extends DownloadTask {
            /**
             * Holder shared with onFinished, so the task reads whichever path the listener settled
             * on, renamed or not.
             */
            public final Ref.ObjectRef targetPath;

            public SaveTask(String name, Ref.ObjectRef targetPath) {
                super(name, null, 2, null);
                this.targetPath = targetPath;
            }

            @Override
            public void execute() {
                MediaSaver mediaSaver = MediaSaver.instance;
                DownloadToGallery downloadToGallery = DownloadToGallery.this;
                // Runs only after onFinished has done any copy, because the task is created and
                // scheduled at the end of that method.
                MediaSaver.access$saveToGallery(mediaSaver, downloadToGallery.context, downloadToGallery.type, (String) this.targetPath.element);
            }
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(String message) {
            ToastUtils.show(R.string.hey_detail_download_error);
        }

        @Override
        public void onFinished(String filePath) {
            try {
                boolean isEmpty = true;
                // Null and empty paths are both treated as a failed download and only show the
                // error toast.
                if (filePath != null && filePath.length() != 0) {
                    isEmpty = false;
                }
                if (!isEmpty) {
                    File file = new File(filePath);
                    // Shared with the save task that runs after the copy.
                    Ref.ObjectRef targetPath = new Ref.ObjectRef();
                    targetPath.element = filePath;
                    long currentTimeMillis = System.currentTimeMillis();
                    // A file already carrying the right extension is saved as it is.
                    if (DownloadToGallery.this.type == 1 && !kotlin.text.StringsKt.endsWith(filePath, ".jpg", false)) {
                        // Example: type 1 with /cache/image/abc at time 1000 gives
                        // /cache/image/abc_1000.jpg. The match is case-sensitive, so abc.JPG also
                        // gets a new name.
                        StringBuilder sb = new StringBuilder();
                        sb.append(filePath);
                        sb.append('_');
                        sb.append(currentTimeMillis);
                        sb.append(".jpg");
                        targetPath.element = sb.toString();
                    } else if (DownloadToGallery.this.type == 2 && !kotlin.text.StringsKt.endsWith(filePath, ".mp4", false)) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(filePath);
                        sb2.append('_');
                        sb2.append(currentTimeMillis);
                        sb2.append(".mp4");
                        targetPath.element = sb2.toString();
                    }
                    File targetFile = new File((String) targetPath.element);
                    // A new name means the data is copied, not moved: the downloaded file stays
                    // where it is. Any stale file at the new path is removed first, quietly if
                    // there is none.
                    if (!filePath.equals(targetPath.element)) {
                        org.apache.commons.io.FileUtils.deleteQuietly(targetFile);
                        org.apache.commons.io.FileUtils.copyFile(file, targetFile);
                    }
                    // The save step is handed to RxSchedulers.execute as a task named hey-save. If
                    // the copy throws, this line is never reached and nothing is saved.
                    RxSchedulers.execute(new SaveTask("hey-save", targetPath), null, 2, null);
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

    public DownloadToGallery(int type, String url, Context context) {
        super(0);
        this.type = type;
        this.url = url;
        this.context = context;
    }

    @Override
    public Unit invoke() {
        downloadAndSave();
        return Unit.INSTANCE;
    }

    public final void downloadAndSave() {
        String downloadDir;
        if (this.type == 1) {
            // Images and videos go to separate subfolders of the private outer cache.
            downloadDir = HeyFileType.HEY_OUTER_PRIVATE_CACHE.subFileDir("image").buildFilePath();
        } else {
            downloadDir = HeyFileType.HEY_OUTER_PRIVATE_CACHE.subFileDir("video").buildFilePath();
        }
        Downloader downloader = Downloader.INSTANCE;
        String str2 = this.url;
        // Only the listener learns the result. Progress, start and cancel events are ignored.
        downloader.download(str2, "", downloadDir, false, new GalleryDownloadListener());
    }
}
