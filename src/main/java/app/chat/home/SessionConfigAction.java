/*
 * Fills a SessionBuilder from a count and a view type: a flag for whether a count exists, the
 * SeAction looked up for the view in ChatTracker, and the count as text.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.SeAction;
import tracker.model.SessionBuilder;

public final class SessionConfigAction extends Lambda implements Function1 {
    public final int count;
    public final ChatTracker.ViewType viewType;

    public SessionConfigAction(int count, ChatTracker.ViewType viewType) {
        super(1);
        this.count = count;
        this.viewType = viewType;
    }

    public final void applySessionConfig(SessionBuilder sessionBuilder) {
        // Only a positive count sets hasCount, yet countText still carries the raw number, so 0
        // gives false with the text "0".
        sessionBuilder.setHasCount(this.count > 0);
        sessionBuilder.setSeAction((SeAction) ChatTracker.getSeActions().get(this.viewType));
        sessionBuilder.setCountText(String.valueOf(this.count));
    }

    @Override
    public Object invoke(Object obj) {
        applySessionConfig((SessionBuilder) obj);
        return Unit.INSTANCE;
    }
}
