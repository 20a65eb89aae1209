/*
 * Tracking entry point for the chat home screen: the nested Reporter turns each UI happening (home
 * entry, time on page, club, group, banner, chat-row and view-type-row clicks and impressions)
 * into one tracking record. Every Reporter method null-checks its reference arguments, creates a
 * fresh TrackBuilder, hands it configurer objects for the event and page and, where relevant, an
 * index and a chat target, then calls track(). Three static maps, filled once in the static
 * initializer, translate a ViewType into a TargetType, a FeedSourceType and an SeAction;
 * configurers such as HomeChatClickEventConfigurer read them through the static getters.
 */
package app.chat.home;

import java.util.Map;

import tracker.model.TrackBuilder;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import tracker.model.FeedSourceType;
import tracker.model.SeAction;
import tracker.model.TargetType;

public final class ChatTracker {
    /**
     * Maps all 12 ViewType values to a TargetType: LIKE, COMMENT and FOLLOW to
     * chat_interaction_target; VIEW_TYPE_CHAT, VIEW_TYPE_STRANGER_CHAT and VIEW_TYPE_OFFICIAL_CHAT
     * to chat_target; the remaining six to chat_set_target.
     */
    public static final Map<ViewType, TargetType> targetSets;
    /**
     * Maps each of the 12 ViewType values to the FeedSourceType written as the event's feed
     * source; VIEW_TYPE_OFFICIAL and VIEW_TYPE_OFFICIAL_CHAT share chat_set_official, so only
     * their target type tells them apart.
     */
    public static final Map<ViewType, FeedSourceType> bannerTargets;
    /**
     * Maps ViewType to the SeAction enum that StrangerListClickTargetConfigurer writes into the
     * chat target; 11 of the 12 values have an entry, so get returns null for the twelfth, and
     * VIEW_TYPE_NOTIFICATION and VIEW_TYPE_SYSTEM_NOTIFICATION both yield CHAT_NOTIFICATION.
     */
    public static final Map<ViewType, SeAction> seActions;
    /**
     * Shared Reporter; it has no fields and each method builds its own TrackBuilder, so calls
     * through it share no state.
     */
    public static final Reporter reporter = new Reporter();

    /**
     * Row kinds on the chat home screen; each value is the lookup key into targetSets,
     * bannerTargets and seActions, which is how configurers turn a row kind into tracking enums.
     */
    public enum ViewType {
        VIEW_TYPE_LIKE,
        VIEW_TYPE_COMMENT,
        VIEW_TYPE_FOLLOW,
        VIEW_TYPE_CHAT,
        VIEW_TYPE_STRANGER,
        VIEW_TYPE_OFFICIAL,
        VIEW_TYPE_STRANGER_CHAT,
        VIEW_TYPE_OFFICIAL_CHAT,
        VIEW_TYPE_NOTIFICATION,
        VIEW_TYPE_SYSTEM_NOTIFICATION,
        VIEW_TYPE_CUSTOM,
        VIEW_TYPE_RECOMMEND_USER
    }

    /**
     * Null checks at the top of each method run before any TrackBuilder exists, so a null argument
     * throws and nothing is tracked for that call.
     */
    public static final class Reporter {
        public Reporter() {
        }

        /**
         * Home-screen entry: a pageview event, the message_home_page page, and a chat target that
         * HomeEntryTargetConfigurer fills from the current notify status, setting badge fields
         * only when a manager and a status are present.
         */
        public final void trackHomeEntry() {
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withChatTarget(HomeEntryTargetConfigurer.INSTANCE);
            trackBuilder.withEvent(HomePageViewEventConfigurer.INSTANCE);
            trackBuilder.withPage(HomeEntryPageConfigurer.INSTANCE);
            trackBuilder.track();
        }

        /**
         * Records time on the home page; duration is passed unchanged to HomePageDurationAction,
         * and no chat target or index is attached.
         */
        public final void trackHomePage(long duration) {
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withEvent(PageEndTrackAction.INSTANCE);
            trackBuilder.withPage(new HomePageDurationAction(duration));
            trackBuilder.track();
        }

        /**
         * Club click: clubId, isEnter and count go into a new chat-target configurer per call,
         * while page and event use shared singletons.
         */
        public final void trackClubClick(String clubId, boolean isEnter, int count) {
            Intrinsics.checkParameterIsNotNull(clubId, "clubId");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withChatTarget(new ChatClubClickTargetConfigurer(clubId, isEnter, count));
            trackBuilder.withPage(ChatClubClickPageConfigurer.INSTANCE);
            trackBuilder.withEvent(ChatClubClickConfigurer.INSTANCE);
            trackBuilder.track();
        }

        /**
         * Impression counterpart of trackClubClick, with the same arguments flowing into
         * impression configurers.
         */
        public final void trackClubImpression(String clubId, boolean isEnter, int count) {
            Intrinsics.checkParameterIsNotNull(clubId, "clubId");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withChatTarget(new ChatClubImpressionTargetConfigurer(clubId, isEnter, count));
            trackBuilder.withPage(ChatClubImpressionPageConfigurer.INSTANCE);
            trackBuilder.withEvent(ChatClubImpressionConfigurer.INSTANCE);
            trackBuilder.track();
        }

        /**
         * Same shape as trackClubClick, but groupChatId, isEnter and count go to
         * TextBoolCountConfigurer and the page and event singletons are the group ones.
         */
        public final void trackGroupClick(String groupChatId, boolean isEnter, int count) {
            Intrinsics.checkParameterIsNotNull(groupChatId, "groupChatId");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withChatTarget(new TextBoolCountConfigurer(groupChatId, isEnter, count));
            trackBuilder.withPage(ChatGroupClickPageConfigurer.INSTANCE);
            trackBuilder.withEvent(ChatGroupClickConfigurer.INSTANCE);
            trackBuilder.track();
        }

        /**
         * Banner tap: no chat target or index is attached, so the seAction string is the only
         * per-banner value; BannerClickEventConfigurer fixes target type chat_set_target and feed
         * source chat_set_banner.
         */
        public final void trackClick(String seAction) {
            Intrinsics.checkParameterIsNotNull(seAction, "seAction");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withEvent(new BannerClickEventConfigurer(seAction));
            trackBuilder.withPage(BannerClickPageConfigurer.INSTANCE);
            trackBuilder.track();
        }

        /**
         * Banner impression paired with trackClick; the recorded page is also message_home_page,
         * and only the event action differs (impression instead of click).
         */
        public final void trackImpression(String seAction) {
            Intrinsics.checkParameterIsNotNull(seAction, "seAction");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withEvent(new BannerImpressionEventConfigurer(seAction));
            trackBuilder.withPage(BannerImpressionPageConfigurer.INSTANCE);
            trackBuilder.track();
        }

        /**
         * Row shown on the home list: trackSeAction and viewType go to the event, position to the
         * index, and count, viewType, hasReplied, isFirstRecord and chatId to the chat target.
         */
        public final void trackChatShow(String chatId, String trackSeAction, ViewType viewType, int count, int position, boolean hasReplied, boolean isFirstRecord) {
            Intrinsics.checkParameterIsNotNull(chatId, "chatId");
            Intrinsics.checkParameterIsNotNull(trackSeAction, "trackSeAction");
            Intrinsics.checkParameterIsNotNull(viewType, "viewType");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withEvent(new ImpressionWithTargetConfigurer(trackSeAction, viewType));
            trackBuilder.withPage(ChatShowPageConfigurer.INSTANCE);
            trackBuilder.withIndex(new ChatShowIndexConfigurer(position));
            trackBuilder.withChatTarget(new ChatShowTargetConfigurer(count, viewType, hasReplied, isFirstRecord, chatId));
            trackBuilder.track();
        }

        /**
         * A click on a row of the stranger list (the stranger-list click configurers).
         */
        public final void trackChatClickEvent(String chatId, String trackSeAction, ViewType viewType, int count, int position, boolean hasReplied, boolean isFirstRecord) {
            // StrangerListClickTargetConfigurer derives showBadge from count > 0 and looks up the
            // SeAction enum by viewType, separately from the trackSeAction string that the event
            // carries.
            Intrinsics.checkParameterIsNotNull(chatId, "chatId");
            Intrinsics.checkParameterIsNotNull(trackSeAction, "trackSeAction");
            Intrinsics.checkParameterIsNotNull(viewType, "viewType");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withEvent(new ClickTrackAction(trackSeAction, viewType));
            trackBuilder.withPage(StrangerListClickPageConfigurer.INSTANCE);
            trackBuilder.withIndex(new StrangerListClickIndexConfigurer(position));
            trackBuilder.withChatTarget(new StrangerListClickTargetConfigurer(count, viewType, hasReplied, isFirstRecord, chatId));
            trackBuilder.track();
        }

        /**
         * Home-list chat click; HomeChatClickEventConfigurer puts trackSeAction on the event and
         * derives target type and feed source from viewType, e.g. VIEW_TYPE_CHAT gives chat_target
         * and chat_friend.
         */
        public final void trackChatClick(String chatId, String trackSeAction, ViewType viewType, int count, int position, boolean hasReplied, boolean isFirstRecord) {
            Intrinsics.checkParameterIsNotNull(chatId, "chatId");
            Intrinsics.checkParameterIsNotNull(trackSeAction, "trackSeAction");
            Intrinsics.checkParameterIsNotNull(viewType, "viewType");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withEvent(new HomeChatClickEventConfigurer(trackSeAction, viewType));
            trackBuilder.withPage(HomeChatClickPageConfigurer.INSTANCE);
            trackBuilder.withIndex(new HomeChatClickIndexConfigurer(position));
            trackBuilder.withChatTarget(new HomeChatClickTargetConfigurer(count, viewType, hasReplied, isFirstRecord, chatId));
            trackBuilder.track();
        }

        /**
         * Official-list impression; unlike trackChatShow it takes no trackSeAction, so the event
         * configurer receives only viewType.
         */
        public final void trackChatImpression(String chatId, ViewType viewType, int count, int position, boolean hasReplied, boolean isFirstRecord) {
            Intrinsics.checkParameterIsNotNull(chatId, "chatId");
            Intrinsics.checkParameterIsNotNull(viewType, "viewType");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withEvent(new ImpressionConfigurer(viewType));
            trackBuilder.withPage(OfficialListImpressionPageConfigurer.INSTANCE);
            trackBuilder.withIndex(new OfficialListImpressionIndexConfigurer(position));
            trackBuilder.withChatTarget(new OfficialListImpressionTargetConfigurer(count, viewType, hasReplied, isFirstRecord, chatId));
            trackBuilder.track();
        }

        /**
         * Overload of trackChatClick without trackSeAction, wired to the official-list click
         * configurers; Java picks it by the missing String argument, so passing a seAction string
         * selects the home-list overload instead.
         */
        public final void trackChatClick(String chatId, ViewType viewType, int count, int position, boolean hasReplied, boolean isFirstRecord) {
            Intrinsics.checkParameterIsNotNull(chatId, "chatId");
            Intrinsics.checkParameterIsNotNull(viewType, "viewType");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withEvent(new ClickConfigurer(viewType));
            trackBuilder.withPage(OfficialListClickPageConfigurer.INSTANCE);
            trackBuilder.withIndex(new OfficialListClickIndexConfigurer(position));
            trackBuilder.withChatTarget(new OfficialListClickTargetConfigurer(count, viewType, hasReplied, isFirstRecord, chatId));
            trackBuilder.track();
        }

        /**
         * Stranger-list impression: StrangerListImpressionEventConfigurer sets action impression
         * plus viewType-derived target type and feed source, and StrangerListPageFooter records
         * message_stranger_list_page rather than message_home_page.
         */
        public final void trackChatImpressionEvent(String chatId, String trackSeAction, ViewType viewType, int count, int position, boolean hasReplied, boolean isFirstRecord) {
            Intrinsics.checkParameterIsNotNull(chatId, "chatId");
            Intrinsics.checkParameterIsNotNull(trackSeAction, "trackSeAction");
            Intrinsics.checkParameterIsNotNull(viewType, "viewType");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withEvent(new StrangerListImpressionEventConfigurer(trackSeAction, viewType));
            trackBuilder.withPage(StrangerListPageFooter.INSTANCE);
            trackBuilder.withIndex(new StrangerListImpressionIndexConfigurer(position));
            trackBuilder.withChatTarget(new StrangerListImpressionTargetConfigurer(count, viewType, hasReplied, isFirstRecord, chatId));
            trackBuilder.track();
        }

        /**
         * Impression of a view-type row rather than a single chat: no chatId, position or index,
         * only trackSeAction, viewType and count.
         */
        public final void trackViewTypeImpression(String trackSeAction, ViewType viewType, int count) {
            Intrinsics.checkParameterIsNotNull(trackSeAction, "trackSeAction");
            Intrinsics.checkParameterIsNotNull(viewType, "viewType");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withEvent(new ImpressionTrackAction(trackSeAction, viewType));
            trackBuilder.withPage(HomePageLinkAction.INSTANCE);
            trackBuilder.withChatTarget(new SessionFlagConfigAction(count, viewType));
            trackBuilder.track();
        }

        /**
         * Click on a view-type row; unlike trackViewTypeImpression it also records position as an
         * index.
         */
        public final void trackViewTypeClick(String trackSeAction, ViewType viewType, int count, int position) {
            Intrinsics.checkParameterIsNotNull(trackSeAction, "trackSeAction");
            Intrinsics.checkParameterIsNotNull(viewType, "viewType");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withEvent(new ClickWithTargetConfigurer(trackSeAction, viewType));
            trackBuilder.withPage(ViewTypeClickPageConfigurer.INSTANCE);
            trackBuilder.withIndex(new ViewTypeClickIndexConfigurer(position));
            trackBuilder.withChatTarget(new PageLevelKeyConfigurer(count, viewType));
            trackBuilder.track();
        }

        /**
         * Takes the same arguments as trackViewTypeClick; position goes to MessageCountAction and
         * count with viewType to SessionConfigAction.
         */
        public final void trackViewTypeExposure(String trackSeAction, ViewType viewType, int count, int position) {
            Intrinsics.checkParameterIsNotNull(trackSeAction, "trackSeAction");
            Intrinsics.checkParameterIsNotNull(viewType, "viewType");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withEvent(new ViewTypeExposureConfigurer(trackSeAction, viewType));
            trackBuilder.withPage(HomePageShareAction.INSTANCE);
            trackBuilder.withIndex(new MessageCountAction(position));
            trackBuilder.withChatTarget(new SessionConfigAction(count, viewType));
            trackBuilder.track();
        }

        /**
         * Same arguments as trackViewTypeImpression (no position, no index), but the event is
         * built by SeActionClickConfigurer and the page by HomePageMessageAction.
         */
        public final void trackSeAction(String trackSeAction, ViewType viewType, int count) {
            Intrinsics.checkParameterIsNotNull(trackSeAction, "trackSeAction");
            Intrinsics.checkParameterIsNotNull(viewType, "viewType");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withEvent(new SeActionClickConfigurer(trackSeAction, viewType));
            trackBuilder.withPage(HomePageMessageAction.INSTANCE);
            trackBuilder.withChatTarget(new SessionCountConfigAction(count, viewType));
            trackBuilder.track();
        }
    }

    /**
     * Raw Map accessors: the configurers cast each get result to the expected enum, and the field
     * itself is returned rather than a copy.
     */
    public static final Map getTargetSets() {
        return targetSets;
    }

    public static final Map getBannerTargets() {
        return bannerTargets;
    }

    public static final Map getSeActions() {
        return seActions;
    }

    static {
        // Pairs are not in enum order, so a new ViewType needs a pair here and in the two maps
        // below, otherwise get returns null for it.
        Map<ViewType, TargetType> mapOf = MapsKt.mapOf(TuplesKt.to(ViewType.VIEW_TYPE_LIKE, TargetType.chat_interaction_target), TuplesKt.to(ViewType.VIEW_TYPE_COMMENT, TargetType.chat_interaction_target), TuplesKt.to(ViewType.VIEW_TYPE_FOLLOW, TargetType.chat_interaction_target), TuplesKt.to(ViewType.VIEW_TYPE_STRANGER, TargetType.chat_set_target), TuplesKt.to(ViewType.VIEW_TYPE_OFFICIAL, TargetType.chat_set_target), TuplesKt.to(ViewType.VIEW_TYPE_NOTIFICATION, TargetType.chat_set_target), TuplesKt.to(ViewType.VIEW_TYPE_SYSTEM_NOTIFICATION, TargetType.chat_set_target), TuplesKt.to(ViewType.VIEW_TYPE_CUSTOM, TargetType.chat_set_target), TuplesKt.to(ViewType.VIEW_TYPE_CHAT, TargetType.chat_target), TuplesKt.to(ViewType.VIEW_TYPE_RECOMMEND_USER, TargetType.chat_set_target), TuplesKt.to(ViewType.VIEW_TYPE_STRANGER_CHAT, TargetType.chat_target), TuplesKt.to(ViewType.VIEW_TYPE_OFFICIAL_CHAT, TargetType.chat_target));
        targetSets = mapOf;
        // E.g. VIEW_TYPE_CUSTOM maps to chat_set_customer_service and VIEW_TYPE_RECOMMEND_USER to
        // chat_set_explore_friend; all 12 values are present.
        Map<ViewType, FeedSourceType> mapOf2 = MapsKt.mapOf(TuplesKt.to(ViewType.VIEW_TYPE_LIKE, FeedSourceType.chat_interaction_like_collect), TuplesKt.to(ViewType.VIEW_TYPE_COMMENT, FeedSourceType.chat_interaction_comment_at), TuplesKt.to(ViewType.VIEW_TYPE_FOLLOW, FeedSourceType.chat_interaction_new_follower), TuplesKt.to(ViewType.VIEW_TYPE_STRANGER, FeedSourceType.chat_set_stranger), TuplesKt.to(ViewType.VIEW_TYPE_OFFICIAL, FeedSourceType.chat_set_official), TuplesKt.to(ViewType.VIEW_TYPE_NOTIFICATION, FeedSourceType.chat_set_notification), TuplesKt.to(ViewType.VIEW_TYPE_SYSTEM_NOTIFICATION, FeedSourceType.chat_set_system_notification), TuplesKt.to(ViewType.VIEW_TYPE_CUSTOM, FeedSourceType.chat_set_customer_service), TuplesKt.to(ViewType.VIEW_TYPE_CHAT, FeedSourceType.chat_friend), TuplesKt.to(ViewType.VIEW_TYPE_RECOMMEND_USER, FeedSourceType.chat_set_explore_friend), TuplesKt.to(ViewType.VIEW_TYPE_STRANGER_CHAT, FeedSourceType.chat_stranger), TuplesKt.to(ViewType.VIEW_TYPE_OFFICIAL_CHAT, FeedSourceType.chat_set_official));
        bannerTargets = mapOf2;
        // VIEW_TYPE_RECOMMEND_USER has no entry here
        Map<ViewType, SeAction> mapOf3 = MapsKt.mapOf(TuplesKt.to(ViewType.VIEW_TYPE_LIKE, SeAction.CHAT_LIKE_COLLECT), TuplesKt.to(ViewType.VIEW_TYPE_COMMENT, SeAction.CHAT_COMMENT_AT), TuplesKt.to(ViewType.VIEW_TYPE_FOLLOW, SeAction.CHAT_NEW_FOLLOWER), TuplesKt.to(ViewType.VIEW_TYPE_STRANGER, SeAction.CHAT_STRANGER_BOX), TuplesKt.to(ViewType.VIEW_TYPE_OFFICIAL, SeAction.CHAT_OFFICIAL_BOX), TuplesKt.to(ViewType.VIEW_TYPE_NOTIFICATION, SeAction.CHAT_NOTIFICATION), TuplesKt.to(ViewType.VIEW_TYPE_SYSTEM_NOTIFICATION, SeAction.CHAT_NOTIFICATION), TuplesKt.to(ViewType.VIEW_TYPE_CUSTOM, SeAction.CHAT_CUSTOMER_SERVICE), TuplesKt.to(ViewType.VIEW_TYPE_CHAT, SeAction.CHAT_FRIEND), TuplesKt.to(ViewType.VIEW_TYPE_STRANGER_CHAT, SeAction.CHAT_STRANGER), TuplesKt.to(ViewType.VIEW_TYPE_OFFICIAL_CHAT, SeAction.CHAT_OFFICIAL));
        // The static initializer runs once when ChatTracker is first initialized, so code outside
        // the class never reads these maps through the getters before they are set.
        seActions = mapOf3;
    }
}
