/*
 * A Dagger Factory that hands out the PublishSubject<BaseItemModel> from a TitleBarBuilder.Scope's
 * getFeedTrackObservable, re-reading the scope on every get() rather than caching it.
 */
package app.feed.item.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionSubjectProvider implements Factory<io.reactivex.subjects.PublishSubject<BaseItemModel>> {
     public final TitleBarBuilder.Scope scope;

    public ActionSubjectProvider(TitleBarBuilder.Scope scope2) {
        this.scope = scope2;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<BaseItemModel> get() {
        return provideActionSubject(this.scope);
    }

    public static ActionSubjectProvider create(TitleBarBuilder.Scope scope2) {
        return new ActionSubjectProvider(scope2);
    }

    public static io.reactivex.subjects.PublishSubject<BaseItemModel> provideActionSubject(TitleBarBuilder.Scope scope2) {
        // A null from the scope makes checkNotNull throw NullPointerException with this message
        // instead of injecting null.
        return (io.reactivex.subjects.PublishSubject) Preconditions.checkNotNull(scope2.getFeedTrackObservable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
