/*
 * Immutable value that pairs a MusicBean with a callback and a PLAY or PAUSE state, and is
 * compared and hashed on all three fields.
 */
package app.music.header.di;

import l.f0.j0.w.o.music.MusicBean;
import kotlin.jvm.internal.Intrinsics;

public final class MusicPlayAction
{
  public final PlayState action;
  /**
   * May be null; equals, hashCode and toString all accept null fields.
   */
  public final MusicPlayCallback callBack;
  public final MusicBean data;
  
  public MusicPlayAction(MusicBean paramMusicBean, MusicPlayCallback paramMusicPlayCallback, PlayState paramPlayState)
  {
    this.data = paramMusicBean;
    this.callBack = paramMusicPlayCallback;
    this.action = paramPlayState;
  }
  
  public final PlayState getAction()
  {
    return this.action;
  }
  
  public final MusicPlayCallback getCallBack()
  {
    return this.callBack;
  }
  
  public final MusicBean getData()
  {
    return this.data;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    // Identity short-circuits to true. Otherwise the other object must be a MusicPlayAction with
    // equal data, callback and action, each compared null-safely.
    if (this != paramObject)
    {
      if ((paramObject instanceof MusicPlayAction))
      {
        MusicPlayAction localMusicPlayAction = (MusicPlayAction)paramObject;
        if ((Intrinsics.areEqual(this.data, localMusicPlayAction.data)) && (Intrinsics.areEqual(this.callBack, localMusicPlayAction.callBack)) && (Intrinsics.areEqual(this.action, localMusicPlayAction.action))) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    int k = 0;
    Object localObject = this.data;
    int i;
    if (localObject != null) {
      i = localObject.hashCode();
    } else {
      i = 0;
    }
    localObject = this.callBack;
    int j;
    if (localObject != null) {
      j = localObject.hashCode();
    } else {
      j = 0;
    }
    localObject = this.action;
    if (localObject != null) {
      k = localObject.hashCode();
    }
    // Folds the field hashes with multiplier 31. With field hashes 1, 2 and 3 the result is
    // (1*31+2)*31+3 = 1026, and all-null fields give 0.
    return (i * 31 + j) * 31 + k;
  }
  
  @Override
  public String toString()
  {
    return "MusicPlayAction(data=" + this.data + ", callBack=" + this.callBack + ", action=" + this.action + ")";
  }
}
