package app.core.matrix.feature.nns.live.entities;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A live broadcast trailer linked to a note: its id, title, start time and the server's current
 * time (epoch milliseconds, as text: the live sheet parses them as such), whether the signed-in
 * user subscribed to it, and how many did.
 */
public final class LiveData {
    public final String id;
    public final String title;
    @SerializedName("start_time")
    public final String startTime;
    @SerializedName("current_time")
    public final String currentTime;
    @SerializedName("subscribe_status")
    public boolean subscribeStatus;
    public final int num;

    public LiveData(String id, String title, String startTime, String currentTime, boolean subscribeStatus, int num) {
        this.id = id;
        this.title = title;
        this.startTime = startTime;
        this.currentTime = currentTime;
        this.subscribeStatus = subscribeStatus;
        this.num = num;
    }

    /** Each bit of mask set gives that argument its default (empty texts, not subscribed, 0). */
    public LiveData(String id, String title, String startTime, String currentTime, boolean subscribeStatus, int num,
            int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : startTime,
                (mask & 8) != 0 ? "" : currentTime, (mask & 16) == 0 && subscribeStatus, (mask & 32) != 0 ? 0 : num);
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getCurrentTime() {
        return this.currentTime;
    }

    public final boolean getSubscribeStatus() {
        return this.subscribeStatus;
    }

    public final void setSubscribeStatus(boolean subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public final int getNum() {
        return this.num;
    }
}
