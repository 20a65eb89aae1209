/*
 * Throttles a guide through ProfileGuideStore: a saved timestamp checked against one day, and a
 * counter that incrementCount raises by one and markExhausted sets to 999.
 */
package app.feed.tracking;

import app.contacts.upload.ProfileGuideStore;

public final class FrequencyCapper {
  public static final FrequencyCapper INSTANCE = new FrequencyCapper();

  // True once more than a day has passed since the saved timestamp.
  public static boolean isExpired() {
    return System.currentTimeMillis() - ProfileGuideStore.INSTANCE.getAttentionGuideTime() > ((long) 86400000);
  }

  /**
   * Pass milliseconds, since isExpired compares against System.currentTimeMillis.
   */
  public static void saveTimestamp(long now) {
    ProfileGuideStore.INSTANCE.setAttentionGuideTime(now);
  }

  public static void markExhausted() {
    ProfileGuideStore.INSTANCE.setFilterGuideCount(999);
  }

  public static void incrementCount() {
    ProfileGuideStore this_$iv = ProfileGuideStore.INSTANCE;
    this_$iv.setFilterGuideCount(this_$iv.getFilterGuideCount() + 1);
  }
}
