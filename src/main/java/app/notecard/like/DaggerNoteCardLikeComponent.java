/*
 * Builds and injects the note-card like controller. The Builder collects a PresenterModule and a
 * Dependency, and build() passes both to the constructor. The constructor stores the dependency
 * and wires a cached presenter provider. inject() then fills the controller in this order:
 * presenter, activity, repository, tracker and tab name. Each value after the presenter is read
 * from the dependency and null-checked before it is written.
 */
package app.notecard.like;

import lorvodex.lifecycle.linker.Controller_MembersInjector;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import app.feed.track2.NoteTracker;
import app.music.notes.feed.MusicNoteFeedRepository;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerNoteCardLikeComponent implements NoteCardLikeBuilder.NoteCardLikeComponent {
   /**
    * Wrapped in DoubleCheck, so the first get() creates the presenter through PresenterFactory and
    * every later get() on this component returns that same instance.
    */
   public Provider<NoteCardLikePresenter> presenterProvider;
   public final NoteCardLikeBuilder.Dependency dependency;

   public static Builder builder() {
      return new Builder();
   }

   public final void initialize(NoteCardLikeBuilder.PresenterModule presenterModule, NoteCardLikeBuilder.Dependency dependency) {
      this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(presenterModule));
   }

   public final NoteCardLikeController injectController(NoteCardLikeController controller) {
      Controller_MembersInjector.injectPresenter(controller, this.presenterProvider.get());
      XhsActivity activity = this.dependency.getActivity();
      // A null from the dependency throws NullPointerException with this message, so the
      // controller never receives a null activity; the repository, tracker and tab name below are
      // checked the same way.
      Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable component method");
      ControllerInjector.injectActivity(controller, activity);
      MusicNoteFeedRepository repo = this.dependency.getRepo();
      Preconditions.checkNotNull(repo, "Cannot return null from a non-@Nullable component method");
      ControllerInjector.injectRepo(controller, repo);
      NoteTracker tracker = this.dependency.getTracker();
      Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable component method");
      ControllerInjector.injectTracker(controller, tracker);
      String tabName = this.dependency.getTabName();
      Preconditions.checkNotNull(tabName, "Cannot return null from a non-@Nullable component method");
      ControllerInjector.injectTabName(controller, tabName);
      return controller;
   }

   @Override
   public void inject(NoteCardLikeController controller) {
      this.injectController(controller);
   }

   public DaggerNoteCardLikeComponent(NoteCardLikeBuilder.PresenterModule presenterModule, NoteCardLikeBuilder.Dependency dependency) {
      this.dependency = dependency;
      this.initialize(presenterModule, dependency);
   }

   public static final class Builder {
      public NoteCardLikeBuilder.PresenterModule presenterModule;
      public NoteCardLikeBuilder.Dependency dependency;

      public Builder() {
      }

      public Builder presenterModule(NoteCardLikeBuilder.PresenterModule presenterModule) {
         Preconditions.checkNotNull(presenterModule);
         this.presenterModule = presenterModule;
         return this;
      }

      public Builder dependency(NoteCardLikeBuilder.Dependency dependency) {
         Preconditions.checkNotNull(dependency);
         this.dependency = dependency;
         return this;
      }

      /**
       * Both setters must have been called, or checkBuilderRequirement throws
       * IllegalStateException naming the missing class; the setters themselves reject null
       * arguments.
       */
      public NoteCardLikeBuilder.NoteCardLikeComponent build() {
         Preconditions.checkBuilderRequirement(this.presenterModule, NoteCardLikeBuilder.PresenterModule.class);
         Preconditions.checkBuilderRequirement(this.dependency, NoteCardLikeBuilder.Dependency.class);
         return new DaggerNoteCardLikeComponent(this.presenterModule, this.dependency);
      }
   }
}
