/*
 * Static setters that write the activity, tab name, tracker and repository straight into the
 * public fields of a NoteCardLikeController. The generated component calls them after setting the
 * presenter. No null check happens here, because the component checks each value first.
 */
package app.notecard.like;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import app.feed.track2.NoteTracker;
import app.music.notes.feed.MusicNoteFeedRepository;

public final class ControllerInjector {
   public static void injectActivity(NoteCardLikeController controller, XhsActivity activity) {
      controller.activity = activity;
   }

   public static void injectTabName(NoteCardLikeController controller, String tabName) {
      controller.tabName = tabName;
   }

   public static void injectTracker(NoteCardLikeController controller, NoteTracker tracker) {
      controller.tracker = tracker;
   }

   public static void injectRepo(NoteCardLikeController controller, MusicNoteFeedRepository repo) {
      controller.repo = repo;
   }
}
