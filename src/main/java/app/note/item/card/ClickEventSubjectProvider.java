/*
 * Supplies the click-event subject for one note item by asking the module to create it.
 * DaggerNoteItemComponent wraps an instance in DoubleCheck, so the module's fresh subject is made
 * once per component and then reused.
 */
package app.note.item.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;

public final class ClickEventSubjectProvider implements Factory<PublishSubject<NoteItemController.CollectionItemSubjectEvent>> {
  public final NoteItemBuilder.NoteItemBuilderModule module;

  public ClickEventSubjectProvider(NoteItemBuilder.NoteItemBuilderModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<NoteItemController.CollectionItemSubjectEvent> get() {
    return provideClickEventSubject(module);
  }

  public static ClickEventSubjectProvider create(NoteItemBuilder.NoteItemBuilderModule module) {
    return new ClickEventSubjectProvider(module);
  }

  public static PublishSubject<NoteItemController.CollectionItemSubjectEvent> provideClickEventSubject(NoteItemBuilder.NoteItemBuilderModule instance) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // controller.
    return Preconditions.checkNotNull(instance.createClickEventSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
