package app.base.ui.style;

/**
 * Refreshes the skinned styles after a skin change (written from its one caller, the nearby feed's
 * NearbyFeedController.onSkinChange). The app keeps no skin style cache (lib.core.skin.SkinManager applies
 * the skin to each view as it is drawn), so there is nothing held to refresh; the caller reloads its feed
 * after it, which rebinds the items with the new skin.
 */
public final class SkinRefresher {
    private static final SkinRefresher INSTANCE = new SkinRefresher();

    private SkinRefresher() {
    }

    public static SkinRefresher getInstance() {
        return INSTANCE;
    }

    public void refresh() {
    }
}
