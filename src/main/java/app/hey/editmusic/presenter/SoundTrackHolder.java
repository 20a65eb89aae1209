/*
 * Keeps one shared instance in INSTANCE and declares no other members.
 */
package app.hey.editmusic.presenter;

public final class SoundTrackHolder {
  public static final SoundTrackHolder INSTANCE = new SoundTrackHolder();
}
