/*
 * Static setters that write injected collaborators straight into HottestNotesController's public
 * fields. DaggerHottestNotesComponent.injectController calls them one after another, and the
 * controller's getters throw UninitializedPropertyAccessException for any field still null when
 * first read.
 */
package music.hottset.notes;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import app.feed.track2.MusicEvent;
import app.feed.track2.NoteTracker;
import app.music.notes.feed.MusicNoteFeedRepository;

import dagger.MembersInjector;

import io.reactivex.Observable;

public final class ControllerInjector implements MembersInjector<HottestNotesController> {

  @Override
  public void injectMembers(HottestNotesController instance) {
  }

  public static void setAdapter(HottestNotesController instance, MultiTypeAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void setTabName(HottestNotesController instance, String tabName) {
    instance.tabName = tabName;
  }

  public static void setTrackHelper(HottestNotesController instance,
      NoteTracker trackHelper) {
    instance.trackHelper = trackHelper;
  }

  public static void setRepo(HottestNotesController instance,
      MusicNoteFeedRepository repo) {
    instance.repo = repo;
  }

  public static void setMusicParamsObservable(HottestNotesController instance,
      Observable<MusicEvent> musicParamsObservable) {
    instance.musicParamsObservable = musicParamsObservable;
  }
}
