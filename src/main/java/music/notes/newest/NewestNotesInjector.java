/*
 * Static field setters that DaggerNewestNotesComponent.injectController uses to fill
 * NewestNotesController's public fields after the presenter is bound. Each setter assigns the
 * value exactly as given; the null checks happen earlier, in the component and the factories.
 */
package music.notes.newest;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import app.feed.track2.MusicEvent;
import app.feed.track2.NoteTracker;
import app.music.notes.feed.MusicNoteFeedRepository;

import dagger.MembersInjector;

import io.reactivex.Observable;

public final class NewestNotesInjector {

  public static void setAdapter(NewestNotesController instance,
      MultiTypeAdapter adapter) {
    // Sets the adapter, which the controller binds on attach and the router registers binders on.
    instance.adapter = adapter;
  }

  public static void setParamsObservable(NewestNotesController instance,
      Observable<MusicEvent> paramsObservable) {
    instance.paramsObservable = paramsObservable;
  }

  public static void setTrackHelper(NewestNotesController instance,
      NoteTracker trackHelper) {
    instance.trackHelper = trackHelper;
  }

  public static void setRepo(NewestNotesController instance,
      MusicNoteFeedRepository repo) {
    instance.repo = repo;
  }

  public static void setTabName(NewestNotesController instance, String tabName) {
    instance.tabName = tabName;
  }

}
