/*
 * LinkedHashMap that drops its eldest entry whenever a put grows it past six entries; in the
 * access-ordered mode EmojiRecents uses, the eldest entry is the least recently used. The
 * collection and size overrides go through getters that call the LinkedHashMap versions, so their
 * behavior is unchanged.
 */
package app.notes.widgets;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * 用于使用最近表情的缓存
 */
public final class RecentEmojiCache<K, V> extends LinkedHashMap<K, V> {
    private static final int MAX_RECENT_COUNT = 6;

    // 第一个参数未使用
    public RecentEmojiCache(int i, int i2, float f, boolean z) {
        super(i2, f, z);
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<K, V> entry) {
        // Checked after each insertion: going from 6 to 7 entries returns true, and the map
        // removes the eldest, bringing it back to 6.
        return size() > MAX_RECENT_COUNT;
    }

    public Set getEntries() {
        return super.entrySet();
    }

    public Set getKeys() {
        return super.keySet();
    }

    public int getSize() {
        return super.size();
    }

    public Collection getValues() {
        return super.values();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return getEntries();
    }

    @Override
    public final Set<K> keySet() {
        return getKeys();
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Collection<V> values() {
        return getValues();
    }
}
