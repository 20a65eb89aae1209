/*
 * A Dagger Factory supplying the stream of (position supplier, TitleBarConfig, payload) Triples,
 * the same element type that TitleBarController.onDateChange consumes. The stream is read from
 * TitleBarBuilder.Scope.getUpdateObservable() on each get().
 */
package app.feed.item.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public final class TitleBarObservableProvider
        implements Factory<Observable<Triple<Function0<Integer>, TitleBarConfig, Object>>> {
     public final TitleBarBuilder.Scope scope;

    public TitleBarObservableProvider(TitleBarBuilder.Scope scope2) {
        this.scope = scope2;
    }

    @Override
    public Observable<Triple<Function0<Integer>, TitleBarConfig, Object>> get() {
        return provideObservable(this.scope);
    }

    public static TitleBarObservableProvider create(TitleBarBuilder.Scope scope2) {
        return new TitleBarObservableProvider(scope2);
    }

    public static Observable<Triple<Function0<Integer>, TitleBarConfig, Object>> provideObservable(
            TitleBarBuilder.Scope scope2) {
        // A null stream from the scope makes checkNotNull throw NullPointerException with this
        // message; the raw Observable cast restores the Triple-typed return.
        return (Observable) Preconditions.checkNotNull(
                scope2.getUpdateObservable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
