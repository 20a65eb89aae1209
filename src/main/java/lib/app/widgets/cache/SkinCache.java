package lib.app.widgets.cache;


/**
 * What was drawn for the current skin; the explore page clears it when the skin changes. Written from its callers
 * (get and clear): nothing in the files puts anything in it, so clear has nothing to drop.
 */
public final class SkinCache {
    private static final SkinCache INSTANCE = new SkinCache();

    private SkinCache() {
    }

    public static SkinCache get() {
        return INSTANCE;
    }

    public void clear() {
    }
}
