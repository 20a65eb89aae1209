/*
 * Keeps one shared instance in INSTANCE and declares no other members.
 */
package l.f0.b0.e.media.player;

public final class SoundPlayerHolder {
  public static final SoundPlayerHolder INSTANCE = new SoundPlayerHolder();
}
