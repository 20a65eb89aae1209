/*
 * Singleton wrapper over the default KeyValueStore for profile guide flags: whether debug info
 * shows, how many times the filter guide has shown, when the attention-user guide last ran, and
 * whether contact friends were followed. Each setter and getter pair shares one string key, and
 * reads fall back to false, 0 or 0L when nothing was stored.
 */
package app.contacts.upload;

import app.core.utils.storage.KeyValueStore;

public final class ProfileGuideStore {

    public static final ProfileGuideStore INSTANCE = new ProfileGuideStore();

    private ProfileGuideStore() {
    }

    public final void setDebugInfoVisible(boolean isVisible) {
        
        KeyValueStore.defaultStore().putBoolean("show_debug_info", isVisible);
    }

    public final void setFilterGuideCount(int count) {

        KeyValueStore.defaultStore().putInt("show_filter_guide_count_info", count);
    }

    public final void setAttentionGuideTime(long millis) {

        KeyValueStore.defaultStore().putLong("show_attention_user_guide_time", millis);
    }

    public final boolean isDebugInfoVisible() {
        return KeyValueStore.defaultStore().getBoolean("show_debug_info", false);

    }

    public final int getFilterGuideCount() {

        return KeyValueStore.defaultStore().getInt("show_filter_guide_count_info", 0);
    }

    public final long getAttentionGuideTime() {

        return KeyValueStore.defaultStore().getLong("show_attention_user_guide_time", 0L);
    }

    public final boolean hasFollowedContacts() {

        return KeyValueStore.defaultStore().getBoolean("has_follow_contact_friends", false);
    }


}
