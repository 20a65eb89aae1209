/*
 * Mutable, serializable status record for one download: its id, total byte count, progress and
 * state. OkhttpDownloadTask fills in the size and a 0 to 100 progress value while streaming.
 * DownloadTask.prepare moves the state from TOSTART to STARTED.
 */
package com.lorvodex.hey.taltanix.filter.download;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DownloadInfo implements Serializable {

    public String taskId;

    /**
     * Taken from the response's content length, so it is -1 when the server sends no length.
     */
    public long totalSize;

    /**
     * Percentage of totalSize received, truncated to an int; it stays unchanged while totalSize is
     * not positive.
     */
    public int progress;

    public DownloadState state = DownloadState.TOSTART;

    public final String getTaskId() {
        return this.taskId;
    }

    public final long getTotalSize() {
        return this.totalSize;
    }

    public final void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public final void setLastUpdate(long lastUpdate) {
    }

    public final void setElapsed(long elapsed) {
    }

    public final int getProgress() {
        return this.progress;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final void setSpeed(long speed) {
    }

    public final DownloadInfo.DownloadState getState2() {
        return this.state;
    }

    public final void setState(DownloadInfo.DownloadState state) {
        this.state = state;
    }

    public DownloadInfo(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Each constant carries an int code from 0 to 4 in declaration order, returned by both toInt
     * and getState.
     */
    public static enum DownloadState {
        TOSTART(0),
        STARTED(1),
        PAUSED(2),
        FINISHED(3),
        ERROR(4);

        public static final DownloadStateCompanion Companion = new DownloadStateCompanion(null);

        public final int getState() {
            return this.state;
        }

        public final void setState(int state) {
            this.state = state;
        }

        public final int toInt() {
            return this.state;
        }


        DownloadState(int state) {
            this.state = state;
        }

        public int state;

        public static final class DownloadStateCompanion {
            public DownloadStateCompanion() {
            }

            // $FF: synthetic method
            public DownloadStateCompanion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
    }

}
