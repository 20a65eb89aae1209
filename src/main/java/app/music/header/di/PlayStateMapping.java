package app.music.header.di;

// Maps PlayState constants to the case indices used by switch statements.
public final class PlayStateMapping
{
  public static final int[] $SwitchMap$app$music$header$di$PlayState = new int[PlayState.values().length];
  
  static
  {
    // Case indices start at 1 so that 0 in the array marks any constant with no case.
    $SwitchMap$app$music$header$di$PlayState[PlayState.PLAY.ordinal()] = 1;
    $SwitchMap$app$music$header$di$PlayState[PlayState.PAUSE.ordinal()] = 2;
  }
}
