package app.filter;

import com.lorvodex.hey.taltanix.filter.HeyFilter;

import java.io.IOException;
import java.util.List;

import app.device.HeyLog;

/**
 * The hey editor's filter list. Preloading (each time the editor comes to the front) first makes
 * a newly downloaded list the live one ({@link FilterCache#syncFilters()}), then reads the live
 * list; the editor's model takes it from {@link #getFilters()}.
 */
public final class FilterManager {

    private static volatile List<HeyFilter> filters;

    private FilterManager() {
    }

    public static void preloadFilters() {
        try {
            FilterCache.syncFilters();
        } catch (IOException e) {
            // The live list stays as it was; a later preload tries again.
            HeyLog.logThrowable(e);
        }
        filters = FilterCache.readFilters();
    }

    /**
     * The live filter list, read on first use; null when there is none yet.
     */
    public static List<HeyFilter> getFilters() {
        List<HeyFilter> list = filters;
        if (list == null) {
            preloadFilters();
            list = filters;
        }
        return list;
    }
}
