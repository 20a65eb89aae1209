/*
 * Keeps a one-time flag for the danmaku tip dialog in the shared key-value store:
 * shouldShowDanmakuDialog() reads true until markDanmakuDialogShown() writes false under the same
 * key.
 */
package app.matrix.danmaku.dialog;

import app.core.utils.storage.KeyValueStore;

public final class DanmakuDialogPrefs {

  public static final DanmakuDialogPrefs INSTANCE;

  public final boolean shouldShowDanmakuDialog() {
    boolean shouldShowDanmakuDialog =
        KeyValueStore.getInstance().getBoolean("shouldShowDanmakuDialog", true);
    return shouldShowDanmakuDialog;
  }

  public final void markDanmakuDialogShown() {
    KeyValueStore.getInstance().putBoolean("shouldShowDanmakuDialog", false);
  }

  static {
    DanmakuDialogPrefs prefs = new DanmakuDialogPrefs();
    INSTANCE = prefs;
  }

}
