package app.explore.feed.track;

import android.content.Context;

import com.google.gson.Gson;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.telmero.refactor.track.TelmeRoCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.utils.storage.KeyValueStore;

/**
 * The explore feed's cache of each channel's notes: the notes loaded so far are kept in memory (what a channel
 * page restores when it comes back with its scroll state), and a refresh's first page is also kept on the device
 * (by channel id) so that after the process was gone, save(channel, context) brings it back into memory.
 */
public final class ExploreCache {
    public static final ExploreCache INSTANCE = new ExploreCache();
    /** The same cache, under the name the presenter uses. */
    public static final ExploreCache repo = INSTANCE;

    private static final String STORE = "explore_feed_cache";

    private final Map<String, List<Object>> lists = new HashMap<>();
    private final Gson gson = new Gson();

    private ExploreCache() {
    }

    /** The notes kept for the channel, or null when none are. */
    public synchronized List<Object> getList(String channelId) {
        return lists.get(channelId);
    }

    /** Keeps the channel's loaded notes in memory. */
    public synchronized void saveNotes(String channelId, List<? extends NoteItemBean> notes) {
        lists.put(channelId, new ArrayList<Object>(notes));
    }

    /** Keeps a refresh's first notes on the device. */
    public void saveFirstPage(String channelId, List<? extends NoteItemBean> notes, Context context) {
        KeyValueStore.getInstance(STORE).putString(channelId, gson.toJson(notes));
    }

    /** Brings the channel's first page kept on the device back into memory when memory holds none. */
    public synchronized void save(String channelId, Context context) {
        if (lists.containsKey(channelId)) {
            return;
        }
        String json = KeyValueStore.getInstance(STORE).getString(channelId, "");
        List<Object> notes = json.isEmpty() ? null : TelmeRoCache.INSTANCE.parseCachedNotes(json);
        if (notes != null) {
            lists.put(channelId, new ArrayList<>(notes));
        }
    }
}
