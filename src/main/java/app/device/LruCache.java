/*
 * A size-bounded map that drops its least recently used entry once it grows past maxSize. Access
 * order is on, so a get moves an entry to the end, and removeEldestEntry evicts from the front
 * after each insertion. The view and size overrides simply forward to LinkedHashMap.
 */
package app.device;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LruCache<K, V> extends LinkedHashMap<K, V> {
    /**
     * Checked on every insertion. Lowering it later trims at most one entry per insertion rather
     * than all at once.
     */
    public int maxSize = 16;

    /** Gson builds the stored recent-emoji cache through this; the size stays the default 16. */
    public LruCache() {
        super(16, 0.75f, true);
    }

    public LruCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    public Set superEntrySet() {
        return super.entrySet();
    }

    public Set superKeySet() {
        return super.keySet();
    }

    public int superSize() {
        return super.size();
    }

    public Collection superValues() {
        return super.values();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return superEntrySet();
    }

    @Override
    public final Set<K> keySet() {
        return superKeySet();
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<K, V> entry) {
        // Example with maxSize 2: put a, put b, get a, then put c evicts b, the least recently
        // used entry.
        return size() > this.maxSize;
    }

    @Override
    public final int size() {
        return superSize();
    }

    @Override
    public final Collection<V> values() {
        return superValues();
    }
}
