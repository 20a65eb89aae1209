package app.base.render.caption;

import android.text.StaticLayout;
import android.util.LruCache;

/**
 * Laid-out note card titles by note id, filled ahead of display by the feeds' title prefetch.
 */
public final class NoteTitleCache {
    private static final NoteTitleCache INSTANCE = new NoteTitleCache();
    private final LruCache<String, StaticLayout> layouts = new LruCache<>(200);

    public static NoteTitleCache getInstance() {
        return INSTANCE;
    }

    public boolean contains(String noteId) {
        return layouts.get(noteId) != null;
    }

    public void put(String noteId, StaticLayout layout) {
        layouts.put(noteId, layout);
    }
}
