/*
 * Configures a SessionBuilder with a flag that is true only for a positive count, the SeAction
 * mapped to the view type, and the count as a decimal string.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.SeAction;
import tracker.model.SessionBuilder;

public final class SessionFlagConfigAction extends Lambda implements Function1 {
    public final int count;
    public final ChatTracker.ViewType viewType;

    public SessionFlagConfigAction(int count, ChatTracker.ViewType viewType) {
        super(1);
        this.count = count;
        this.viewType = viewType;
    }

    public final void applySessionFlagConfig(SessionBuilder sessionBuilder) {
        sessionBuilder.setHasCount(this.count > 0);
        // The SeAction comes from the ChatTracker table keyed by view type; the cast throws
        // ClassCastException if the stored value is not an SeAction.
        sessionBuilder.setSeAction((SeAction) ChatTracker.getSeActions().get(this.viewType));
        sessionBuilder.setCountText(String.valueOf(this.count));
    }

    @Override
    public Object invoke(Object obj) {
        applySessionFlagConfig((SessionBuilder) obj);
        return Unit.INSTANCE;
    }
}
