/*
 * Hands the list's lifecycle stream, which pairs a lifecycle event with an int, from the module to
 * the component. The component wraps it in DoubleCheck, so every request within one item gets the
 * observable the builder was given.
 */
package app.note.item.card;

import app.core.widgets.list.item.base.LifecycleEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import kotlin.Pair;

public final class LifecycleObservableProvider implements Factory<Observable<Pair<LifecycleEvent, Integer>>> {
  public final NoteItemBuilder.NoteItemBuilderModule module;

  public LifecycleObservableProvider(NoteItemBuilder.NoteItemBuilderModule module) {
    this.module = module;
  }

  @Override
  public Observable<Pair<LifecycleEvent, Integer>> get() {
    return provideLifecycleObservable(module);
  }

  public static LifecycleObservableProvider create(NoteItemBuilder.NoteItemBuilderModule module) {
    return new LifecycleObservableProvider(module);
  }

  public static Observable<Pair<LifecycleEvent, Integer>> provideLifecycleObservable(NoteItemBuilder.NoteItemBuilderModule instance) {
    // Static, so callers can read the module without a Factory instance; a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.getLifecycleObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
