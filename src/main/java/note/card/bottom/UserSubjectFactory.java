/*
 * Dagger factory for the subject carrying the bottom section's user items, made by
 * BottomModule.createLikeSubject. Each get calls the module again and throws on a null result.
 * DaggerBottomComponent wraps the factory in DoubleCheck, which keeps one subject shared by the
 * controller and userTapEvent.
 */
package note.card.bottom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.core.matrix.v2.card.NoteCardData;

public final class UserSubjectFactory
    implements Factory<io.reactivex.subjects.Subject<NoteCardData.BottomItem.UserItem>> {
  public final BottomBuilder.BottomModule module;

  public UserSubjectFactory(BottomBuilder.BottomModule module) {
    this.module = module;
  }

  @Override
  public io.reactivex.subjects.Subject<NoteCardData.BottomItem.UserItem> get() {
    return Preconditions.checkNotNull(
        module.createLikeSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserSubjectFactory create(BottomBuilder.BottomModule module) {
    return new UserSubjectFactory(module);
  }

  /**
   * Static form of get for callers without a factory instance; like get, it asks the module for a
   * new subject on every call.
   */
  public static io.reactivex.subjects.Subject<NoteCardData.BottomItem.UserItem> proxyUserSubject(BottomBuilder.BottomModule instance) {
    return Preconditions.checkNotNull(
        instance.createLikeSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
