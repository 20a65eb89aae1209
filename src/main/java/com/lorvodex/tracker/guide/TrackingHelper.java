package com.lorvodex.tracker.guide;

import java.util.Arrays;
import java.util.List;

import app.core.utils.storage.KeyValueStore;

/**
 * What the profile note guides remember between runs: when a guide was last shown (at most one a
 * day), which guide and deep link are on screen, when the profile was last visited, and the
 * guides or guide types the user turned off (kept as "blocked_ids" / "blocked_types").
 */
public final class TrackingHelper {

    public static final TrackingHelper INSTANCE = new TrackingHelper();

    private static final String STORE = "note_guide_tracking";

    private String guideDeeplink;
    private int guideId;
    private long profileVisitTime;

    private TrackingHelper() {
    }

    private KeyValueStore store() {
        return KeyValueStore.open(STORE);
    }

    public void onGuideShown() {
        store().putLong("last_guide_time", System.currentTimeMillis());
    }

    public long getLastGuideTime() {
        return store().getLong("last_guide_time", 0L);
    }

    public void setGuideDeeplink(String deeplink) {
        this.guideDeeplink = deeplink;
    }

    public String getGuideDeeplink() {
        return guideDeeplink;
    }

    public void setGuideId(int id) {
        this.guideId = id;
    }

    public int getGuideId() {
        return guideId;
    }

    public void setProfileVisitTime(long time) {
        this.profileVisitTime = time;
    }

    public long getProfileVisitTime() {
        return profileVisitTime;
    }

    public boolean isGuideBlocked(int id) {
        return blocked("blocked_ids").contains(String.valueOf(id));
    }

    public boolean isTypeBlocked(int type) {
        return blocked("blocked_types").contains(String.valueOf(type));
    }

    /** The ids kept under key, comma separated. */
    private List<String> blocked(String key) {
        return Arrays.asList(store().getString(key, "").split(","));
    }
}
