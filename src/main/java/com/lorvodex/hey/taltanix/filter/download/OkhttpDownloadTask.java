/*
 * Downloads the task's uri with an asynchronous OkHttp call and writes it to path. Bytes are
 * streamed into path plus .tmp in 2048-byte chunks, updating info and calling onProgress for each
 * chunk. At the end the optional MD5 is checked, the old target is deleted and the .tmp file is
 * renamed onto path. onProgress runs directly on the OkHttp callback thread, while the callback's
 * onError and onFinished are posted through DelayUtils.post. The call field keeps the enqueued
 * request, so later doDownload calls on the same task send no new request.
 */
package com.lorvodex.hey.taltanix.filter.download;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.device.HeyLog;
import app.hey.util.HeyLogExt;

import com.lorvodex.utils.core.DelayUtils;
import com.lorvodex.utils.core.MD5Util;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.commons.io.FileUtils;

public  abstract class OkhttpDownloadTask extends DownloadTask {

    public final OkHttpClient client = new OkHttpClient();

    /**
     * Set after enqueue; doDownload checks it to avoid sending a second request.
     */
    public Call call;

    static {
        new OkhttpDownloadTaskCompanion(null);
    }

    @Override
    public void doDownload() {
        Request request;
        // A task whose info is already FINISHED only logs and sends no request.
        if (this.getInfo().getState2() == DownloadInfo.DownloadState.FINISHED) {
            HeyLogExt.heyLogD(this, "文件已下载！！");
        } else {

            // Captured before the request so the callback can log the total time taken.
            final long startTime = System.currentTimeMillis();

            try {
                // Building fails with IllegalArgumentException for a URL OkHttp cannot parse; each
                // failure here is reported through onError at once on the calling thread, not
                // posted.
                request = (new Request.Builder()).url(this.getUri()).build();
            } catch (IllegalArgumentException e) {
                HeyLog.logThrowable(e);
                DownloadListener listener = this.getListener();
                StringBuilder builder = new StringBuilder();
                // Appending an empty string and then the message turns a null message into the
                // text null.
                builder.append("");
                builder.append(e.getMessage());
                listener.onError((DownloadTask)this, builder.toString());
                return;
            } catch (NullPointerException e) {
                HeyLog.logThrowable(e);
                DownloadListener listener = this.getListener();
                StringBuilder builder = new StringBuilder();
                builder.append("");
                builder.append(e.getMessage());
                listener.onError((DownloadTask)this, builder.toString());
                return;
            } catch (IllegalStateException e) {
                HeyLog.logThrowable(e);
                DownloadListener listener = this.getListener();
                StringBuilder builder = new StringBuilder();
                builder.append("");
                builder.append(e.getMessage());
                listener.onError((DownloadTask)this, builder.toString());
                return;
            }

            // isExecuted stays true once a call has been enqueued, so after the first doDownload
            // any later call returns here with no request and no callback.
            Call lastCall = this.call;
            if (lastCall != null && lastCall.isExecuted()) {
                return;
            }

            Call newCall = this.client.newCall(request);
            newCall.enqueue(new Callback() {
                // Covers connection failures and cancellation; the error is logged and onError is
                // posted with the exception message.
                public void onFailure(Call call, IOException e) {
                    HeyLog.logThrowable(e);
                    DelayUtils.post((Runnable)(new Runnable() {
                        public final void run() {
                            OkhttpDownloadTask.this.getListener().onError(OkhttpDownloadTask.this, "" + e.getMessage());
                        }
                    }));
                }

                // Runs on an OkHttp worker thread; every exception in the try block is caught
                // below, so failures reach the listener as onError instead of propagating.
                public void onResponse(Call call, Response response) throws IOException {
                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;

                    try {
                        // A non-2xx status becomes an IOException, so a 404 response ends in
                        // onError with the message http status 404 and nothing is written.
                        if (!response.isSuccessful()) {
                            throw new IOException("http status " + response.code());
                        }
                        is = response.body().byteStream();
                        long total = 0L;
                        // contentLength is -1 when the length is unknown, and may be zero; in
                        // both cases the percentage below is not updated.
                        OkhttpDownloadTask.this.getInfo().setTotalSize(response.body().contentLength());
                        StringBuilder tmpPath = new StringBuilder();
                        tmpPath.append(OkhttpDownloadTask.this.getPath());
                        tmpPath.append(".tmp");
                        File tmpFile = new File(tmpPath.toString());
                        // A leftover .tmp file from an earlier attempt is deleted and recreated;
                        // FileOutputStream truncates it anyway if deletion failed.
                        if (tmpFile.exists()) {
                            boolean deleted = tmpFile.delete();
                            if (deleted) {//文件原来存在，删除成功后新建
                                tmpFile.createNewFile();
                            }
                        }

                        // Writing to the .tmp file keeps an existing target intact until the
                        // download and its check have passed.
                        fos = new FileOutputStream(tmpFile);

                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            total += (long) len;
                            OkhttpDownloadTask.this.getInfo().setElapsed(total);
                            if (OkhttpDownloadTask.this.getInfo().getTotalSize() > 0) {
                                // Progress is total divided by totalSize times 100, truncated:
                                // 1,500 of 4,000 bytes gives 37.5, stored as 37.
                                OkhttpDownloadTask.this.getInfo().setProgress((int) ((float) total * 1.0F / (float) OkhttpDownloadTask.this.getInfo().getTotalSize() * (float) 100));
                            }
                            // Called for every chunk directly on this OkHttp thread, unlike the
                            // posted onError and onFinished.
                            OkhttpDownloadTask.this.getListener().onProgress((DownloadTask) OkhttpDownloadTask.this);
                        }

                        fos.flush();
                        // Logs the milliseconds since the request was built, plus the current
                        // thread's id and name.
                        StringBuilder builder = new StringBuilder();
                        builder.append("totalTime=");
                        long now = System.currentTimeMillis();
                        builder.append(now - startTime);
                        builder.append(" , ");
                        Thread thread = Thread.currentThread();
                        builder.append(thread.getId());
                        builder.append(",  ");
                        thread = Thread.currentThread();
                        builder.append(thread.getName());
                        HeyLogExt.heyLogD(this, builder.toString());

                        // 校验文件 md5
                        if (!TextUtils.isEmpty(OkhttpDownloadTask.this.getCheckMd5())) {
                            // Only runs when a checksum was given; the comparison ignores case, so
                            // expected and computed hex strings match regardless of letter case.
                            String expectedMd5 = OkhttpDownloadTask.this.getCheckMd5();
                            String checkMd5 = MD5Util.getFileMd5(tmpFile);
                            boolean equals = StringsKt.equals(expectedMd5, checkMd5, true);
                            if (!equals) {
                                // On a mismatch the .tmp file is removed and the existing target
                                // is left untouched; the return still runs the finally block.
                                FileUtils.deleteQuietly(tmpFile);
                                DelayUtils.post((Runnable) (new Runnable() {
                                    public final void run() {
                                        OkhttpDownloadTask.this.getListener().onError(OkhttpDownloadTask.this, "md5 error");
                                    }
                                }));
                                return;
                            }
                        }
                        File targetFile = new File(OkhttpDownloadTask.this.getPath());
                        // The old target is deleted before the rename, and onFinished is posted
                        // only when renameTo succeeds.
                        FileUtils.deleteQuietly(targetFile);
                        if (tmpFile.renameTo(targetFile)) {
                            HeyLogExt.heyLogD(this, "download success");
                            DelayUtils.post((Runnable) (new Runnable() {
                                public final void run() {
                                    OkhttpDownloadTask.this.getListener().onFinished(OkhttpDownloadTask.this);
                                }
                            }));
                        }

                    } catch (Exception e) {
                        // Any failure, including I/O errors while streaming or writing, is logged
                        // and reported by a posted onError carrying the exception message.
                        HeyLog.logThrowable(e);
                        StringBuilder builder = new StringBuilder();
                        builder.append("download failed --- error message : ");
                        builder.append(e.getMessage());
                        HeyLogExt.heyLogD(this, builder.toString());

                        DelayUtils.post((Runnable) (new Runnable() {
                            public final void run() {
                                DownloadListener listener = OkhttpDownloadTask.this.getListener();
                                DownloadTask task = (DownloadTask) OkhttpDownloadTask.this;
                                StringBuilder message = new StringBuilder();
                                message.append("");
                                message.append(e.getMessage());
                                listener.onError(task, message.toString());
                            }
                        }));
                    } finally {
                        // Closes the input stream, the file stream and the response body; errors
                        // while closing are only logged.
                        try {
                            if (is != null) {
                                is.close();
                            }

                            if (fos != null) {
                                fos.close();
                            }
                            ResponseBody body = response.body();
                            if (body != null) {
                                body.close();
                            }
                        } catch (IOException e) {
                            HeyLog.logThrowable(e);
                        }
                    }
                }
            });
            // Stored after enqueue, so the guard above sees this call on the next doDownload.
            this.call = newCall;
        }
    }

    public OkhttpDownloadTask(String uri, String path, DownloadInfo info, String checkMd5, DownloadListener<DownloadTask> listener) {
        super(uri, path, info, checkMd5, listener);
    }

    public static final class OkhttpDownloadTaskCompanion {
        public OkhttpDownloadTaskCompanion() {
        }

        // $FF: synthetic method
        public OkhttpDownloadTaskCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
