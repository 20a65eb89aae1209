/*
 * Supplies the controller's presenter slot, an Unused placeholder from the module; the component
 * binds it into the controller before any other injected value.
 */
package app.note.item.card;

import lorvodex.lifecycle.linker.Unused;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<Unused> {
  public final NoteItemBuilder.NoteItemBuilderModule module;

  public PresenterProvider(NoteItemBuilder.NoteItemBuilderModule module) {
    this.module = module;
  }

  @Override
  public Unused get() {
    return providePresenter(module);
  }

  public static PresenterProvider create(NoteItemBuilder.NoteItemBuilderModule module) {
    return new PresenterProvider(module);
  }

  public static Unused providePresenter(NoteItemBuilder.NoteItemBuilderModule instance) {
    // A fresh placeholder per call here; only the component's DoubleCheck makes it one per item.
    return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
