/*
 * Base for downloads, driven by execute, which calls prepare and then the subclass's doDownload.
 * prepare asks the listener and skips finished tasks. It then creates the target's parent
 * directory, marks the info STARTED and reports onStart before the transfer begins. A subclass
 * supplies doDownload and isFinished, while uri, path and info are fixed at construction.
 */
package com.lorvodex.hey.taltanix.filter.download;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DownloadTask {

    public String checkMd5;

    public final String uri;

    public final String path;

    public final DownloadInfo info;

    /**
     * Must be non-null: prepare calls canStart on it before any other check.
     */
    public DownloadListener<DownloadTask> listener;

    static {
        new DownloadTaskCompanion(null);
    }

    public abstract void doDownload();

    public abstract boolean isFinished();

    public final boolean prepare() {
        if (!this.listener.canStart(this)) {
            return false;
        } else if (this.isFinished()) {
            return false;
        } else {
            File target = new File(this.path);
            File downloadDirectory = target.getParentFile();
            // mkdirs creates every missing ancestor; a path with no parent directory skips this.
            if (downloadDirectory != null && !downloadDirectory.exists()) {
                downloadDirectory.mkdirs();
            }
            this.info.setState(DownloadInfo.DownloadState.STARTED);
            this.listener.onStart(this);
            return true;
        }
    }

    /**
     * Returns 2 whether or not prepare allowed the download, and doDownload may return before the
     * transfer ends, since OkhttpDownloadTask only enqueues the request.
     */
    public final int execute() {
        if (this.prepare()) {
            this.doDownload();
        }

       return 2;
    }


    public final String getUri() {
        return this.uri;
    }


    public final String getPath() {
        return this.path;
    }


    public final DownloadInfo getInfo() {
        return this.info;
    }

    public final String getCheckMd5() {
        return this.checkMd5;
    }


    public final DownloadListener<DownloadTask>  getListener() {
        return this.listener;
    }


    public DownloadTask(String uri, String path, DownloadInfo info, String checkMd5, DownloadListener<DownloadTask> listener) {
        this.uri = uri;
        this.path = path;
        this.info = info;
        this.checkMd5 = checkMd5;
        this.listener = listener;
    }

    public static final class DownloadTaskCompanion {
        public DownloadTaskCompanion() {
        }

        // $FF: synthetic method
        public DownloadTaskCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
