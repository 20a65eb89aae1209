/*
 * Fills the chat target for a click on a stranger-list row, built per call by
 * ChatTracker.Reporter.trackChatClickEvent. The badge flag is derived from count, the SeAction
 * enum is looked up from viewType in ChatTracker's seActions map, and reply flag, first-record
 * flag, chat id and the count as text are copied in.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ChatTarget;
import tracker.model.SeAction;

public final class StrangerListClickTargetConfigurer extends Lambda<Unit> implements Function1<ChatTarget.Builder, Unit> {
    public final int count;
    public final ChatTracker.ViewType viewType;
    public final boolean hasReplied;
    public final boolean isFirstRecord;
    public final String chatId;

    public StrangerListClickTargetConfigurer(int count, ChatTracker.ViewType viewType, boolean hasReplied, boolean isFirstRecord, String chatId) {
        super(1);
        this.count = count;
        this.viewType = viewType;
        this.hasReplied = hasReplied;
        this.isFirstRecord = isFirstRecord;
        this.chatId = chatId;
    }

    public final void configure(ChatTarget.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        boolean hasCount;
        // showBadge is true only for a strictly positive count: 3 gives true and badge count "3",
        // while 0 gives false yet the count is still written as "0".
        if (count > 0) {
            hasCount = true;
        } else {
            hasCount = false;
        }
        builder.setShowBadge(hasCount);
        // This is the SeAction enum from ChatTracker.getSeActions, not the caller's trackSeAction
        // string; for VIEW_TYPE_RECOMMEND_USER get returns null and null is what is passed on.
        builder.setSeAction((SeAction) ChatTracker.getSeActions().get(viewType));
        builder.setHasReplied(hasReplied);
        builder.setFirstRecord(isFirstRecord);
        builder.setChatId(chatId);
        builder.setBadgeCount(String.valueOf(count));
    }

    @Override
    public Unit invoke(ChatTarget.Builder builder) {
        // The typed Function1 form lets invoke return Unit directly without a bridging cast.
        configure(builder);
        return Unit.INSTANCE;
    }
}
