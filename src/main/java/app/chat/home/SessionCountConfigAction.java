/*
 * Applies the same three settings to a SessionBuilder as SessionConfigAction: a has-count flag,
 * the view type's SeAction from ChatTracker, and the count written as text.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.SeAction;
import tracker.model.SessionBuilder;

public final class SessionCountConfigAction extends Lambda implements Function1 {
    public final int count;
    public final ChatTracker.ViewType viewType;

    public SessionCountConfigAction(int count, ChatTracker.ViewType viewType) {
        super(1);
        this.count = count;
        this.viewType = viewType;
    }

    public final void applySessionCountConfig(SessionBuilder sessionBuilder) {
        // A negative count also gives false here while countText keeps it, so -1 yields false with
        // the text "-1".
        sessionBuilder.setHasCount(this.count > 0);
        sessionBuilder.setSeAction((SeAction) ChatTracker.getSeActions().get(this.viewType));
        sessionBuilder.setCountText(String.valueOf(this.count));
    }

    @Override
    public Object invoke(Object obj) {
        applySessionCountConfig((SessionBuilder) obj);
        return Unit.INSTANCE;
    }
}
