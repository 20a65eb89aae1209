package com.app.matrix.explorefeed.cache.local;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lorvodex.skynet.gson.GsonHelper;
import com.lorvodex.utils.XYUtilsCenter;
import com.lorvodex.utils.core.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The local feeds' first items kept between runs of the app: saved under a key as JSON in the
 * app's cache folder, read back as their JSON objects (null when nothing was saved or the file
 * cannot be read).
 */
public final class LocalFeedCacheManager {
    public static final LocalFeedCacheManager INSTANCE = new LocalFeedCacheManager();

    private LocalFeedCacheManager() {
    }

    public final void saveCache(String key, List<?> items, Context context) {
        JsonArray array = GsonHelper.getGson().toJsonTree(items).getAsJsonArray();
        File file = cacheFile(context, key);
        try {
            FileUtils.writeText(file, array.toString());
        } catch (RuntimeException e) {
            file.delete();
        }
    }

    public final List<Object> getCache(String key) {
        File file = cacheFile(XYUtilsCenter.getApp(), key);
        if (!file.isFile()) {
            return null;
        }
        try {
            List<Object> items = new ArrayList<>();
            for (JsonElement element : JsonParser.parseString(FileUtils.readText(file)).getAsJsonArray()) {
                items.add(element);
            }
            return items;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static File cacheFile(Context context, String key) {
        File folder = new File(context.getCacheDir(), "local_feed_cache");
        folder.mkdirs();
        return new File(folder, key + ".json");
    }
}
