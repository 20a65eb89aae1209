/*
 * Single-method callback that MusicPlayAction holds alongside its data.
 */
package app.music.header.di;

public abstract interface MusicPlayCallback
{
  public abstract void onPause();
}
