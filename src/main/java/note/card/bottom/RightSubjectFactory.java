/*
 * Dagger factory for the subject carrying the bottom section's right items, made by
 * BottomModule.createTapSubject. Each get calls the module again and throws on a null result.
 * DaggerBottomComponent wraps the factory in DoubleCheck, which keeps one subject shared by the
 * controller and rightTapEvent.
 */
package note.card.bottom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.core.matrix.v2.card.NoteCardData;

public final class RightSubjectFactory
    implements Factory<io.reactivex.subjects.Subject<NoteCardData.BottomItem.RightItem>> {
  public final BottomBuilder.BottomModule module;

  public RightSubjectFactory(BottomBuilder.BottomModule module) {
    this.module = module;
  }

  @Override
  public io.reactivex.subjects.Subject<NoteCardData.BottomItem.RightItem> get() {
    return Preconditions.checkNotNull(
        module.createTapSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RightSubjectFactory create(BottomBuilder.BottomModule module) {
    return new RightSubjectFactory(module);
  }

  /**
   * Static form of get for callers without a factory instance; like get, it asks the module for a
   * new subject on every call.
   */
  public static io.reactivex.subjects.Subject<NoteCardData.BottomItem.RightItem> proxyRightSubject(
      BottomBuilder.BottomModule instance) {
    return Preconditions.checkNotNull(
        instance.createTapSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
