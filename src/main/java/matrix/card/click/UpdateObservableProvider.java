/*
 * Supplies the stream of card updates, each a triple of an Integer supplier, the NoteCard and an
 * extra object, by calling the module's updateObservable on every get. A null result throws a
 * NullPointerException. ClickComponent caches the first stream and injects it into the controller.
 */
package matrix.card.click;

import matrix.card.click.NoteCardBuilder.NoteCardModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public final class UpdateObservableProvider implements Factory<Observable<Triple<Function0<Integer>, NoteCard, Object>>> {
    public final NoteCardModule module;


    public static UpdateObservableProvider create(NoteCardModule noteCardModule) {
        return new UpdateObservableProvider(noteCardModule);
    }

    public static Observable<Triple<Function0<Integer>, NoteCard, Object>> provideUpdateObservable(NoteCardModule noteCardModule) {
        Observable provideUpdateObservable = noteCardModule.updateObservable();
        Preconditions.checkNotNull(provideUpdateObservable, "Cannot return null from a non-@Nullable @Provides method");
        return provideUpdateObservable;
    }

    public UpdateObservableProvider(NoteCardModule noteCardModule) {
        this.module = noteCardModule;
    }


    @Override
    public Observable<Triple<Function0<Integer>, NoteCard, Object>> get() {
        return provideUpdateObservable(this.module);
    }
}
