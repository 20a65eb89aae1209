/*
 * Marks a tracking Action.Builder as a click on the search entry target. The stateless function is
 * shared through INSTANCE and matches the channel tab click apart from the target.
 */
package app.follow.tracking;

import tracker.model.Action;
import tracker.model.ActionType2;
import tracker.model.TargetType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchEntryClickEvent extends Lambda implements Function1 {
    public static final SearchEntryClickEvent INSTANCE = new SearchEntryClickEvent();

    public SearchEntryClickEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Action.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Action.Builder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // Only target and action type are written, so any feed source type already on the builder
        // stays.
        $receiver.setTargetType(TargetType.search_entry_target);
        $receiver.setActionType(ActionType2.click);
    }
}
