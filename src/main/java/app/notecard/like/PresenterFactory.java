/*
 * Dagger factory for the presenter. get() asks the stored PresenterModule for a new presenter on
 * each call, and the component wraps this factory in DoubleCheck so only one presenter is kept.
 */
package app.notecard.like;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<NoteCardLikePresenter> {
   public final NoteCardLikeBuilder.PresenterModule module;

   @Override
   public NoteCardLikePresenter get() {
      return providePresenter(this.module);
   }

   public static PresenterFactory create(NoteCardLikeBuilder.PresenterModule module) {
      return new PresenterFactory(module);
   }

   public static NoteCardLikePresenter providePresenter(NoteCardLikeBuilder.PresenterModule module) {
      // A null from the module throws NullPointerException with this message.
      return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public PresenterFactory(NoteCardLikeBuilder.PresenterModule module) {
      this.module = module;
   }
}
