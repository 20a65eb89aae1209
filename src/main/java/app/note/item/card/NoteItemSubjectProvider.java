/*
 * Provides the per-item subject that carries note beans on LIKE updates by asking the module for a
 * fresh one. The component's DoubleCheck wrapper keeps it to one per item, shared between the
 * controller and getNoteItemSubjectProvided.
 */
package app.note.item.card;

import com.lorvodex.entities.NoteItemBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;

public final class NoteItemSubjectProvider implements Factory<PublishSubject<NoteItemBean>> {
  public final NoteItemBuilder.NoteItemBuilderModule module;

  public NoteItemSubjectProvider(NoteItemBuilder.NoteItemBuilderModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<NoteItemBean> get() {
    return provideNoteItemSubject(module);
  }

  public static NoteItemSubjectProvider create(NoteItemBuilder.NoteItemBuilderModule module) {
    return new NoteItemSubjectProvider(module);
  }

  public static PublishSubject<NoteItemBean> provideNoteItemSubject(NoteItemBuilder.NoteItemBuilderModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.createNoteItemSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
