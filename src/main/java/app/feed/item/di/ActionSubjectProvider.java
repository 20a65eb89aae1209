package app.feed.item.di;

import m.c.Factory;
import m.c.Preconditions;

/**
 * Supplies the scope's feed-track subject as the action subject of type BaseItemModel.
 */
public final class ActionSubjectProvider implements Factory<o.a.q0.c<BaseItemModel>> {
     public final TitleBarBuilder.Scope scope;

    public ActionSubjectProvider(TitleBarBuilder.Scope scope2) {
        this.scope = scope2;
    }

    @Override
    public o.a.q0.c<BaseItemModel> get() {
        return provideActionSubject(this.scope);
    }

    public static ActionSubjectProvider create(TitleBarBuilder.Scope scope2) {
        return new ActionSubjectProvider(scope2);
    }

    public static o.a.q0.c<BaseItemModel> provideActionSubject(TitleBarBuilder.Scope scope2) {
        // Fails with a NullPointerException carrying this message if the scope returns null.
        return (o.a.q0.c) Preconditions.checkNotNull(scope2.getFeedTrackObservable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
