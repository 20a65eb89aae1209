/*
 * Passes the list's update stream of triples (an index supplier, a note bean and an untyped value)
 * from the module to the component. The component injects it into the controller through
 * BaseItemInjector, and DoubleCheck keeps it the same instance the builder received.
 */
package app.note.item.card;

import com.lorvodex.entities.NoteItemBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public final class UpdateObservableProvider implements Factory<Observable<Triple<Function0<Integer>, NoteItemBean, Object>>> {
  public final NoteItemBuilder.NoteItemBuilderModule module;

  public UpdateObservableProvider(NoteItemBuilder.NoteItemBuilderModule module) {
    this.module = module;
  }

  @Override
  public Observable<Triple<Function0<Integer>, NoteItemBean, Object>> get() {
    return provideUpdateObservable(module);
  }

  public static UpdateObservableProvider create(NoteItemBuilder.NoteItemBuilderModule module) {
    return new UpdateObservableProvider(module);
  }

  public static Observable<Triple<Function0<Integer>, NoteItemBean, Object>> provideUpdateObservable(NoteItemBuilder.NoteItemBuilderModule instance) {
    // Static, so the module can be read without a Factory instance; a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.getUpdateObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
