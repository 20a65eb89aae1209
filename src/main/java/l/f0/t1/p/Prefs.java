package l.f0.t1.p;

import app.core.utils.storage.KeyValueStore;

/**
 * The guide popups' settings on the device: under each guide's key, how many times its popup has
 * been shown (GuidePopup counts up on each show; pages read the count to skip a guide already seen).
 */
public final class Prefs extends KeyValueStore {
    public static final String NAME = "guide_popups";

    private Prefs() {
        super(NAME);
    }

    public static Prefs instance() {
        return new Prefs();
    }
}
