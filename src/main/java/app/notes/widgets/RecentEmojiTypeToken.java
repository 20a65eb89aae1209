/*
 * Captures LinkedHashMap<String, String> so Gson deserializes stored recents to exactly that type.
 */
package app.notes.widgets;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

public final class RecentEmojiTypeToken extends TypeToken<LinkedHashMap<String, String>> {
}
