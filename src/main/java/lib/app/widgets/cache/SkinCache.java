package lib.app.widgets.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * What was drawn for the current skin, kept by key; the explore page clears it when the skin changes.
 * Written from its callers: get and clear.
 */
public final class SkinCache {
    private static final SkinCache INSTANCE = new SkinCache();

    private final Map<String, Object> entries = new HashMap<>();

    private SkinCache() {
    }

    public static SkinCache get() {
        return INSTANCE;
    }

    public void clear() {
        entries.clear();
    }
}
