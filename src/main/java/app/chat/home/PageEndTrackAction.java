/*
 * Marks an ActionBuilder with the page end action type and touches no other field, so the track id
 * and target type keep whatever the builder already held; one stateless INSTANCE is shared.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class PageEndTrackAction extends Lambda implements Function1 {
    public static final PageEndTrackAction INSTANCE = new PageEndTrackAction();

    public PageEndTrackAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setActionType(ActionType2.page_end);
    }
}
