package com.app.matrix.explorefeed.cache.local;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lorvodex.utils.XYUtilsCenter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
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
        JsonArray array = new Gson().toJsonTree(items).getAsJsonArray();
        File file = cacheFile(context, key);
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(array.toString());
        } catch (IOException e) {
            file.delete();
        }
    }

    public final List<Object> getCache(String key) {
        File file = cacheFile(XYUtilsCenter.getApp(), key);
        if (!file.isFile()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            List<Object> items = new ArrayList<>();
            for (JsonElement element : JsonParser.parseReader(reader).getAsJsonArray()) {
                items.add(element);
            }
            return items;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static File cacheFile(Context context, String key) {
        File folder = new File(context.getCacheDir(), "local_feed_cache");
        folder.mkdirs();
        return new File(folder, key + ".json");
    }
}
