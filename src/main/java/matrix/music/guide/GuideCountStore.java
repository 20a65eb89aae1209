/*
 * Counters and a timestamp kept in the default key-value store for guide display: a per-index
 * entrance guide show count, a capped app-entry count and a note publish time. Each read defaults
 * to 0 when its key is missing.
 */
package matrix.music.guide;

import app.core.utils.storage.KeyValueStore;

public final class GuideCountStore {
    public static final GuideCountStore INSTANCE = new GuideCountStore();

    public final int getEntranceGuideShowCount(int index) {
        KeyValueStore store = KeyValueStore.getDefault();
        StringBuilder sb = new StringBuilder();
        // The key is the fixed prefix followed by the index, so each index keeps its own count;
        // the increment must build the same key.
        sb.append("home_ entrance_guide_show_count");
        sb.append(index);
        return store.getInt(sb.toString(), 0);
    }

    public final int getIntoAppCount() {
        return KeyValueStore.getDefault().getInt("into_app_count", 0);
    }

    public final long getNotePublishTime() {
        return KeyValueStore.getDefault().getLong("note_guide_publish_time", 0L);
    }

    public final void incrementEntranceGuideShowCount(int index) {
        KeyValueStore store = KeyValueStore.getDefault();
        StringBuilder sb = new StringBuilder();
        sb.append("home_ entrance_guide_show_count");
        sb.append(index);
        int count = store.getInt(sb.toString(), 0);
        KeyValueStore store2 = KeyValueStore.getDefault();
        StringBuilder sb2 = new StringBuilder();
        sb2.append("home_ entrance_guide_show_count");
        sb2.append(index);
        store2.putInt(sb2.toString(), count + 1);
    }

    public final void incrementIntoAppCount() {
        int count = KeyValueStore.getDefault().getInt("into_app_count", 0);
        // Once the count passes 100 it stops growing: a stored 100 becomes 101, and 101 stays 101.
        if (count > 100) {
            return;
        }
        KeyValueStore.getDefault().putInt("into_app_count", count + 1);
    }

    public final void setNotePublishTime(long time) {
        KeyValueStore.getDefault().putLong("note_guide_publish_time", time);
    }
}
