/*
 * Keeps the filter list as JSON in two files in the filter directory. writeFilterJson stages new
 * JSON in filters.json.cache, and syncFilters later copies it over filters.json. Before that copy,
 * syncFilters deletes local filter files whose URLs the staged list no longer contains.
 * readFilters and readCachedFilters parse either file with Gson and return null when the file is
 * missing, blank, unreadable or malformed.
 */
package app.filter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lorvodex.hey.taltanix.filter.HeyFilter;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import app.device.HeyLog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 1, 缓存,
 * 2, 从缓存读取使用,
 * 3, 应用缓存
 */
public final class FilterCache {

    public static final FilterCache instance = new FilterCache();

    private FilterCache() {
    }

    public static final void writeFilterJson(final String json) throws IOException {
        // Overwrites only the cache file; filters.json stays as it is until syncFilters runs.
        FileUtils.writeStringToFile(new File(instance.getCacheFilePath()), json);
    }

    // 将缓存文件保存为正式文件中
    public static final boolean syncFilters() throws IOException {
        File filters = new File(instance.getFilterFilePath());
        File cacheFilters = new File(instance.getCacheFilePath());
        // With nothing staged, false is returned and filters.json is left unchanged.
        if (!cacheFilters.exists()) {
            return false;
        } else if (!filters.exists()) {
            // First sync: the cache becomes the active file and no filter files are checked for
            // deletion.
            FileUtils.copyFile(cacheFilters, filters);
            return true;
        }
        // onlineFilters is read from the active filters.json and offlineFilters from the staged
        // cache.
        List<HeyFilter> onlineFilters = readFilters();
        List<HeyFilter> offlineFilters = readCachedFilters();
        // 删除缓存列表中已不存在的滤镜文件
        if (onlineFilters != null && offlineFilters != null) {
            // If either file fails to parse, no filter file is deleted, but the cache still
            // replaces filters.json below. Example: active URLs A and B, cached URLs B and C; A's
            // local file is deleted if present, B's is kept, and C is not touched here.
            int i = 0;
            for (int size = onlineFilters.size(); i < size; ++i) {
                HeyFilter onlineFilter = onlineFilters.get(i);
                String url = onlineFilter.getFilter_url();
                File filterFile = FilterFileUtils.getFilterFile(url);
                // Only filters already on disk are checked, each by a linear search of the cached
                // list.
                if (filterFile.exists()) {
                    boolean match = false;
                    int j = 0;
                    for (int count = offlineFilters.size(); j < count; ++j) {
                        HeyFilter item = offlineFilters.get(j);
                        if (Intrinsics.areEqual(url, item.getFilter_url())) {
                            match = true;
                            break;
                        }
                    }
                    if (!match) {
                        FileUtils.deleteQuietly(filterFile);
                    }
                }

            }
        }

        // The cache is copied, not moved, so it remains after a successful sync.
        FileUtils.deleteQuietly(filters);
        FileUtils.copyFile(cacheFilters, filters);
        return true;

    }

    public static final List<HeyFilter> readCachedFilters() {
        return instance.readFilterList(instance.getCacheFilePath());
    }

    public static final List<HeyFilter> readFilters() {
        return instance.readFilterList(instance.getFilterFilePath());
    }

    // 获取缓存文件路径
    public final String getCacheFilePath() {
        StringBuilder builder = new StringBuilder();
        builder.append(FilterFileUtils.getFilterDir());
        builder.append(File.separator);
        builder.append("filters.json.cache");
        return builder.toString();
    }

    // 获取有效文件路径
    public final String getFilterFilePath() {
        StringBuilder builder = new StringBuilder();
        builder.append(FilterFileUtils.getFilterDir());
        builder.append(File.separator);
        builder.append("filters.json");
        return builder.toString();
    }

    /**
     * Returns null rather than an empty list for a missing or blank file, a read error or
     * malformed JSON; read and parse errors are logged, so callers must check for null.
     */
    public final List<HeyFilter> readFilterList(String filterList) {
        File cacheFile = new File(filterList);
        if (!cacheFile.exists()) {
            return null;
        } else {
            String content;
            try {
                content = FileUtils.readFileToString(cacheFile);
                if (content == null || StringsKt.isBlank(content)) {
                    return null;
                }
            } catch (IOException e) {
                HeyLog.logThrowable(e);
                return null;
            }
            List filters;
            try {
                Type type = (new FilterListToken()).getType();
                filters = (List)(new Gson()).fromJson(content, type);
            } catch (JsonSyntaxException e) {
                HeyLog.logThrowable(e);
                filters = null;
            }

            return filters;
        }
    }

}
