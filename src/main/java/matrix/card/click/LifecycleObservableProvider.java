/*
 * Hands out the module's stream of lifecycle events paired with integers, which ClickComponent
 * caches and injects into the card controller. get delegates to the static
 * provideLifecycleObservable, which calls lifecycleObservable on the module each time and throws a
 * NullPointerException on a null result.
 */
package matrix.card.click;

import matrix.card.click.NoteCardBuilder.NoteCardModule;
import app.core.widgets.list.item.base.LifecycleEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import kotlin.Pair;

public final class LifecycleObservableProvider implements Factory<Observable<Pair<LifecycleEvent, Integer>>> {
    public final NoteCardModule module;


    public static LifecycleObservableProvider create(NoteCardModule noteCardModule) {
        return new LifecycleObservableProvider(noteCardModule);
    }

    /**
     * Being static, this lets callers get the value straight from a module without creating a
     * provider.
     */
    public static Observable<Pair<LifecycleEvent, Integer>> provideLifecycleObservable(NoteCardModule noteCardModule) {
        Observable provideLifecycleObservable = noteCardModule.lifecycleObservable();
        Preconditions.checkNotNull(provideLifecycleObservable, "Cannot return null from a non-@Nullable @Provides method");
        return provideLifecycleObservable;
    }

    public LifecycleObservableProvider(NoteCardModule noteCardModule) {
        this.module = noteCardModule;
    }


    @Override
    public Observable<Pair<LifecycleEvent, Integer>> get() {
        return provideLifecycleObservable(this.module);
    }
}
