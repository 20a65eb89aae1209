/*
 * The two states a MusicPlayAction can carry in its action field.
 */
package app.music.header.di;

public enum PlayState
{
  PLAY,  PAUSE;
  
  private PlayState() {}
}
