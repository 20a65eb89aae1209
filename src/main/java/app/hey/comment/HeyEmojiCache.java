/*
 * Holds one shared LruCache of recent emoji values, built once in the static initializer. It is
 * filled from the JSON stored under key_detail_recent_emojis, or seeded with three defaults when
 * nothing is stored. addRecentEmoji adds an entry to that in-memory cache.
 */
package app.hey.comment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import app.device.LruCache;
import app.core.utils.storage.KeyValueStore;

public final class HeyEmojiCache {
    public static LruCache<Integer, Integer> recentEmojis;
    public static final HeyEmojiCache INSTANCE = new HeyEmojiCache();

    public final LruCache<Integer, Integer> getRecentEmojis() {
        return recentEmojis;
    }

    static {
        recentEmojis = new LruCache<>(3);
        String content = KeyValueStore.getDefault().getString("key_detail_recent_emojis", "");
        if (content.length() == 0) {
            // Nothing stored yet: start with the default emojis
            recentEmojis.put(128514, 128514);
            recentEmojis.put(128079, 128079);
            recentEmojis.put(128525, 128525);
        } else {
            Type type = new TypeToken<LruCache<Integer, Integer>>() {
            }.getType();
            // Gson parses the stored JSON into the LruCache type through TypeToken; malformed JSON
            // throws here, which makes the class's static initialization fail.
            LruCache<Integer, Integer> fromJson = new Gson().fromJson(content, type);
            recentEmojis.putAll(fromJson);
        }
    }

    public final void addRecentEmoji(int emoji) {
        recentEmojis.put(emoji, emoji);
    }
}
