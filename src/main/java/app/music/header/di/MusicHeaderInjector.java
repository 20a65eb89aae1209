/*
 * Static helpers that each write one value straight into a field of a MusicHeaderController. No
 * method checks for null, so a null argument is stored as is. Method names do not follow the field
 * names; for example, injectActionRelay sets musicPlayObservable and injectPlayAction sets
 * musicHeaderRepo.
 */
package app.music.header.di;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.music.header.MusicHeaderController;

import java.util.List;

import app.feed.track2.MusicEvent;
import app.feed.track2.NoteTracker;
import l.f0.j0.w.o.music.MusicAuthor;
import l.f0.j0.w.o.music.MusicBean;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class MusicHeaderInjector
{
  public static void injectActivity(MusicHeaderController paramMusicHeaderController, XhsActivity paramXhsActivity)
  {
    paramMusicHeaderController.activity = paramXhsActivity;
  }
  
  public static void injectActionRelay(MusicHeaderController paramMusicHeaderController, Observable<MusicPlayAction> paramObservable)
  {
    paramMusicHeaderController.musicPlayObservable = paramObservable;
  }
  
  /**
   * Sets recommendMusicObserver, the Observer of MusicBean lists.
   */
  public static void injectMusicItemsSubject(MusicHeaderController paramMusicHeaderController, Observer<List<MusicBean>> paramSubject)
  {
    paramMusicHeaderController.recommendMusicObserver = paramSubject;
  }
  
  public static void injectMusicListRelay(MusicHeaderController paramMusicHeaderController, Observable<MusicEvent> paramObservable)
  {
    // musicPageParamsObservable here and musicPageParamsObserver below are separate fields, one
    // typed for reading MusicEvent values and one for emitting them.
    paramMusicHeaderController.musicPageParamsObservable = paramObservable;
  }
  
  public static void injectMusicListSubject(MusicHeaderController paramMusicHeaderController, Observer<MusicEvent> paramSubject)
  {
    paramMusicHeaderController.musicPageParamsObserver = paramSubject;
  }
  
  /**
   * Sets trackHelper.
   */
  public static void injectMusicModel(MusicHeaderController paramMusicHeaderController, NoteTracker paramNoteTracker)
  {
    paramMusicHeaderController.trackHelper = paramNoteTracker;
  }
  
  public static void injectMusicSubject(MusicHeaderController paramMusicHeaderController, Observer<MusicBean> paramSubject)
  {
    paramMusicHeaderController.musicDetailObserver = paramSubject;
  }
  
  /**
   * Despite the name, this stores an Observer of Integer as bottomVisibleObserver.
   */
  public static void injectPageIndex(MusicHeaderController paramMusicHeaderController, Observer<Integer> paramSubject)
  {
    paramMusicHeaderController.bottomVisibleObserver = paramSubject;
  }
  
  public static void injectPlayAction(MusicHeaderController paramMusicHeaderController, MusicHeaderInteractor paramMusicHeaderInteractor)
  {
    paramMusicHeaderController.musicHeaderRepo = paramMusicHeaderInteractor;
  }
  
  /**
   * Sets musicAuthorObserver, an Observer of MusicAuthor values.
   */
  public static void injectPlayStateSubject(MusicHeaderController paramMusicHeaderController, Observer<MusicAuthor> paramSubject)
  {
    paramMusicHeaderController.musicAuthorObserver = paramSubject;
  }
  
  /**
   * Stores the Boolean Observer as musicDetailHeightObserver.
   */
  public static void injectToggleSubject(MusicHeaderController paramMusicHeaderController, Observer<Boolean> paramSubject)
  {
    paramMusicHeaderController.musicDetailHeightObserver = paramSubject;
  }
}
