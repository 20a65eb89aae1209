package app.chat.home;

import app.core.im.notify.ChatNotifyManager;
import app.core.im.notify.ChatNotifyStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ChatTarget;

/**
 * Fills the home-entry chat target from the live notify status rather than from arguments. It is
 * stateless, so one INSTANCE is shared.
 */
public final class HomeEntryTargetConfigurer extends Lambda<Unit> implements Function1<ChatTarget.Builder, Unit> {
    public static final HomeEntryTargetConfigurer INSTANCE = new HomeEntryTargetConfigurer();

    public HomeEntryTargetConfigurer() {
        super(1);
    }

    // Badge flag and count come from the current notify status
    public final void configure(ChatTarget.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        ChatNotifyManager manager = ChatNotifyManager.Companion.getInstance();
        Integer noCount = null;
        ChatNotifyStatus status;
        Boolean showBadge;
        if (manager != null && (status = manager.getStatus()) != null) {
            showBadge = status.getShowBadge();
        } else {
            showBadge = null;
        }
        // If there is no manager or no status, showBadge is null here and the flag is left unset.
        if (showBadge != null) {
            builder.setShowBadge(showBadge.booleanValue());
        }
        // The manager is fetched again rather than reused, so the two reads may see different
        // status objects.
        ChatNotifyManager manager2 = ChatNotifyManager.Companion.getInstance();
        Integer badgeCount = noCount;
        if (manager2 != null) {
            ChatNotifyStatus status2 = manager2.getStatus();
            badgeCount = noCount;
            if (status2 != null) {
                badgeCount = status2.getBadgeCount();
            }
        }
        // Left unset when no badge count was found, as with showBadge.
        if (badgeCount != null) {
            builder.setBadgeCount(String.valueOf(badgeCount.intValue()));
        }
    }

    @Override
    public Unit invoke(ChatTarget.Builder builder) {
        configure(builder);
        return Unit.INSTANCE;
    }
}
