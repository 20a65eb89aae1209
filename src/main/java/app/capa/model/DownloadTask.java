/*
 * Maps a download job from JSON, pairing a note id with a download URL and an integer status. The
 * strings default to "" and the status defaults to zero.
 */
package app.capa.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DownloadTask {
    @SerializedName("note_id")
    public final String noteId;

    @SerializedName("download_url")
    public final String downloadUrl;

    /**
     * Values line up with the constants below (0 INITIALIZING, 1 HANDLEING, 2 SUCCESS), so a task
     * with no status key reads as INITIALIZING.
     */
    @SerializedName("status")
    public int status;

    public DownloadTask() {
        this.noteId = "";
        this.downloadUrl = "";
    }

    public final String getDownloadUrl() {
        return downloadUrl;
    }

    public final String getNoteId() {
        return noteId;
    }

    public final int getStatus() {
        return status;
    }

    public static final Companion Companion = new Companion(null);

    public static final int SUCCESS = 2;

    public static final int HANDLEING = 1;

    public static final int INITIALIZING = 0;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
