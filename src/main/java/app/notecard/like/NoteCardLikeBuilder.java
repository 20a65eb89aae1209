/*
 * Assembles the note-card like unit. build() creates one MusicBinder and one controller and shares
 * both with the PresenterModule, so the presenter wraps the same binder. It then builds the Dagger
 * component from the parent dependency and returns a router holding the binder, controller and
 * component.
 */
package app.notecard.like;

import lorvodex.lifecycle.linker.Injector;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import app.feed.track2.NoteTracker;
import app.music.notes.feed.MusicNoteFeedRepository;
import com.lorvodex.redview.multiadapter.biz.binder.MusicBinder;
import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;

import kotlin.jvm.internal.Intrinsics;

public final class NoteCardLikeBuilder extends BaseBuilder<MusicBinder, NoteCardLikeRouter, NoteCardLikeBuilder.Dependency> {
   public NoteCardLikeBuilder(Dependency dependency) {
      super(dependency);
   }

   public final NoteCardLikeRouter build() {
      MusicBinder binder = createBinder();
      NoteCardLikeController controller = new NoteCardLikeController();
      DaggerNoteCardLikeComponent.Builder componentBuilder = DaggerNoteCardLikeComponent.builder();
      // A null dependency is rejected here with NullPointerException before the component is
      // built.
      componentBuilder.dependency(getDependency());
      componentBuilder.presenterModule(new PresenterModule(binder, controller));
      // Throws IllegalStateException if either the dependency or the module was not set; both are
      // set just above.
      NoteCardLikeComponent component = componentBuilder.build();
      Intrinsics.checkExpressionValueIsNotNull(component, "component");
      return new NoteCardLikeRouter(binder, controller, component);
   }

   @Override
   public MusicBinder createBinder() {
      // Kotlin default-argument constructor: all four arguments use their defaults
      return new MusicBinder.Builder(null, null, null, null, 15, null).build();
   }

   public interface NoteCardLikeComponent extends Injector<NoteCardLikeController> {
   }

   public static final class PresenterModule extends BaseModule<MusicBinder, NoteCardLikeController> {
      public PresenterModule(MusicBinder binder, NoteCardLikeController controller) {
         super(binder, controller);
      }

      public final NoteCardLikePresenter providePresenter() {
         // Each call creates a new presenter over the module's binder; the component keeps only
         // the first one.
         return new NoteCardLikePresenter(getBinder());
      }
   }

   /**
    * The four values the component reads and null-checks when it injects the controller.
    */
   public interface Dependency {
      NoteTracker getTracker();

      XhsActivity getActivity();

      MusicNoteFeedRepository getRepo();

      String getTabName();
   }
}
