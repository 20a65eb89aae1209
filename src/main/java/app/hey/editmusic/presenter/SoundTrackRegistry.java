/*
 * Keeps one shared instance in INSTANCE and declares no other members.
 */
package app.hey.editmusic.presenter;

public final class SoundTrackRegistry {
  public static final SoundTrackRegistry INSTANCE = new SoundTrackRegistry();
}
