/*
 * Keeps recently used emojis in one process-wide, access-ordered map from image address to text
 * form, capped at six by RecentEmojiCache, and mirrors it as JSON in the default KeyValueStore.
 * loadRecents fills the map from storage only while it is empty, and falls back to six built-in
 * emojis. addRecent and clicks update the map, saveRecents writes it back, and showRecents renders
 * it as a row of tappable images. Stored recents must be loaded before any add in a process,
 * because a non-empty map skips the stored list.
 */
package app.notes.widgets;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvodex.redview.richtext.RichEditTextPro;

import java.util.LinkedHashMap;
import java.util.Map;

import app.core.utils.storage.KeyValueStore;
import app.widgets.image.ImageLoader;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiRecents {
    public static final EmojiRecentsManager manager = new EmojiRecentsManager((DefaultConstructorMarker) null);
    /**
     * Arguments are initial capacity 6, load factor 0.75 and access order true, so iteration runs
     * from least to most recently used.
     */
    public static final LinkedHashMap<String, String> recentEmojis = new RecentEmojiCache(6, 6, 0.75f, true);

    public static final LinkedHashMap getRecentEmojis() {
        return recentEmojis;
    }

    public static final class EmojiRecentsManager {
        public EmojiRecentsManager() {
        }

        public EmojiRecentsManager(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Gson writes the map as a JSON object in iteration order, so a later putAll restores the
         * same oldest-to-newest order.
         */
        public final void saveRecents() {
            KeyValueStore.getDefault().putString("recent_emojis", new Gson().toJson((Object) EmojiRecents.getRecentEmojis()));
        }

        /**
         * Rebuilds the row from scratch. Inserting each image at index 0 reverses iteration order,
         * so the most recent emoji ends up first.
         */
        public final void showRecents(LinearLayout linearLayout, RichEditTextPro richEditTextPro) {
            Intrinsics.checkParameterIsNotNull(linearLayout, "layout");
            Intrinsics.checkParameterIsNotNull(richEditTextPro, "comentEt");
            LinkedHashMap<String, String> loadRecents = loadRecents();
            linearLayout.removeAllViews();
            for (Map.Entry entry : loadRecents.entrySet()) {
                String str = (String) entry.getKey();
                String str2 = (String) entry.getValue();
                // 跳过空的表情地址
                if (str == null || StringsKt.isBlank(str)) {
                    continue;
                }
                ImageView imageView = new ImageView(linearLayout.getContext());
                float f = (float) 32;
                Resources system = Resources.getSystem();
                Intrinsics.checkExpressionValueIsNotNull((Object) system, "Resources.getSystem()");
                // The 32dp size is converted with the system display metrics rather than the
                // layout context's, e.g. 64 px at density 2.0, and is used for both width and
                // height with weight 1.
                int applyDimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, system.getDisplayMetrics());
                Resources system2 = Resources.getSystem();
                Intrinsics.checkExpressionValueIsNotNull((Object) system2, "Resources.getSystem()");
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(applyDimension, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, system2.getDisplayMetrics()), 1.0f);
                layoutParams.gravity = Gravity.CENTER;
                imageView.setLayoutParams(layoutParams);
                // setOnClickListener below makes the view clickable again, so taps still reach
                // EmojiClickListener.
                imageView.setClickable(false);
                imageView.setFocusableInTouchMode(false);
                ImageLoader.with(linearLayout.getContext()).load(str, imageView);
                // The tag holds the text form, while the key is the image address passed to
                // ImageLoader.
                imageView.setTag(str2);
                linearLayout.addView(imageView, 0);
                imageView.setOnClickListener(new EmojiClickListener(richEditTextPro, str2, str));
            }
        }

        /**
         * A null or empty key is ignored. Otherwise the entry becomes the newest, and a seventh
         * distinct key evicts the least recently used one.
         */
        public final void addRecent(String str, String strValue) {
            Intrinsics.checkParameterIsNotNull(strValue, "strValue");
            if (str != null) {
                if (!(str.length() == 0)) {
                    EmojiRecents.getRecentEmojis().put(str, strValue);
                    return;
                }
            }
        }

        public final LinkedHashMap<String, String> loadRecents() {
            if (EmojiRecents.getRecentEmojis().isEmpty()) {
                // A missing or empty stored string leaves the map empty, so the defaults below
                // apply; a malformed one makes Gson throw out of this method.
                String json = KeyValueStore.getDefault().getString("recent_emojis", (String) null);
                if (json != null) {
                    if (!(json.length() == 0)) {
                        TypeToken<LinkedHashMap<String, String>> typeToken = new RecentEmojiTypeToken();
                        LinkedHashMap linkedHashMap = (LinkedHashMap) new Gson().fromJson(json, typeToken.getType());
                        EmojiRecents.getRecentEmojis().putAll(linkedHashMap);
                    }
                }
            }
            // 没有记录时使用默认表情
            if (EmojiRecents.getRecentEmojis().isEmpty()) {
                // The six defaults exactly fill the cap, so none are evicted, and the last one put
                // counts as most recent.
                EmojiRecents.getRecentEmojis().put("drawable://xhs_theme_xy_emotion_redclub_haixiu_v2", "[害羞R]");
                EmojiRecents.getRecentEmojis().put("drawable://xhs_theme_xy_emotion_redclub_feiwen_v2", "[飞吻R]");
                EmojiRecents.getRecentEmojis().put("drawable://xhs_theme_xy_emotion_redclub_xiaoku_v2", "[笑哭R]");
                EmojiRecents.getRecentEmojis().put("drawable://xhs_theme_xy_emotion_redclub_touxiao_v2", "[偷笑R]");
                EmojiRecents.getRecentEmojis().put("drawable://xhs_theme_xy_emotion_redclub_weixiao_v2", "[微笑R]");
                EmojiRecents.getRecentEmojis().put("drawable://xhs_theme_xy_emotion_redclub_kure_v2", "[哭惹R]");
            }
            // Returns the shared map itself, so callers see and change the live cache.
            return EmojiRecents.getRecentEmojis();
        }
    }
}
