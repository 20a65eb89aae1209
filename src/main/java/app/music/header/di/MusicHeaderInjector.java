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

/**
 * Static field setters that fill a controller's injected members; each overwrites the field, with
 * no null check.
 */
public final class MusicHeaderInjector
  implements dagger.MembersInjector<MusicHeaderController>
{
  public static void injectActivity(MusicHeaderController paramMusicHeaderController, XhsActivity paramXhsActivity)
  {
    // The controller keeps this activity reference for as long as the controller lives.
    paramMusicHeaderController.activity = paramXhsActivity;
  }
  
  /**
   * Only the last call wins; calling twice replaces the stream without disposing the earlier one.
   */
  public static void injectActionRelay(MusicHeaderController paramMusicHeaderController, Observable<MusicPlayAction> paramObservable)
  {
    paramMusicHeaderController.actions = paramObservable;
  }
  
  public static void injectMusicItemsSubject(MusicHeaderController paramMusicHeaderController, Observer<List<MusicBean>> paramSubject)
  {
    paramMusicHeaderController.musicItemsSubject = paramSubject;
  }
  
  public static void injectMusicListRelay(MusicHeaderController paramMusicHeaderController, Observable<MusicEvent> paramObservable)
  {
    paramMusicHeaderController.musicListRelay = paramObservable;
  }
  
  public static void injectMusicListSubject(MusicHeaderController paramMusicHeaderController, Observer<MusicEvent> paramSubject)
  {
    paramMusicHeaderController.musicListSubject = paramSubject;
  }
  
  public static void injectMusicModel(MusicHeaderController paramMusicHeaderController, NoteTracker paramNoteTracker)
  {
    paramMusicHeaderController.noteTracker = paramNoteTracker;
  }
  
  public static void injectMusicSubject(MusicHeaderController paramMusicHeaderController, Observer<MusicBean> paramSubject)
  {
    paramMusicHeaderController.musicSubject = paramSubject;
  }
  
  public static void injectPageIndex(MusicHeaderController paramMusicHeaderController, Observer<Integer> paramSubject)
  {
    paramMusicHeaderController.pageIndex = paramSubject;
  }
  
  public static void injectPlayAction(MusicHeaderController paramMusicHeaderController, MusicHeaderInteractor paramMusicHeaderInteractor)
  {
    paramMusicHeaderController.interactor = paramMusicHeaderInteractor;
  }
  
  /**
   * Despite its name, this sets the author subject, not a play-state field.
   */
  public static void injectPlayStateSubject(MusicHeaderController paramMusicHeaderController, Observer<MusicAuthor> paramSubject)
  {
    paramMusicHeaderController.musicAuthorSubject = paramSubject;
  }
  
  public static void injectToggleSubject(MusicHeaderController paramMusicHeaderController, Observer<Boolean> paramSubject)
  {
    paramMusicHeaderController.toggleSubject = paramSubject;
  }
}
