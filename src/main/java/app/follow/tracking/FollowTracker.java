/*
 * Each report method creates a new TrackBuilder, attaches up to four parts (context, flag, page
 * and action) as Function1 objects, and calls send() once, so one call emits one event. The shown
 * parts fill a Context.Builder, Flag.Builder, ClickEvent.Builder or Action.Builder. The list-row
 * helpers (click, follow, impression, unfollow cancel and confirm) add 1 to the position and
 * delegate to reportAction, which picks its parts by whether mUserId is the signed-in user. The
 * remaining methods pass the position through raw. Some of the shown context parts then add 1
 * themselves and others do not. The class has no fields, so nothing carries over from one report
 * to the next.
 */
package app.follow.tracking;

import app.core.account.AccountManager;
import tracker.model.TrackBuilder;
import kotlin.jvm.internal.Intrinsics;
import tracker.model.ActionType;
import tracker.model.FeedSource2;

/**
 * Sends the tracking events of the follow pages.
 */
public final class FollowTracker {
    /**
     * Shared instance. With no fields there is nothing to initialise or reset between calls.
     */
    public static final FollowTracker INSTANCE = new FollowTracker();

    /**
     * A null tabName or mUserId fails its check before any builder exists, so nothing is sent. The
     * tab name goes only into the context, while the viewed user's id feeds both the flag and the
     * page part.
     */
    public final void reportTabExpose(String tabName, String mUserId) {
        Intrinsics.checkParameterIsNotNull(tabName, "tabName");
        Intrinsics.checkParameterIsNotNull(mUserId, "mUserId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new TabImpressionLabel(tabName));
        trackBuilder.withFlag(new TabImpressionFlag(mUserId));
        trackBuilder.withPage(new TabImpressionPageSelector(mUserId));
        trackBuilder.withAction(ChannelTabImpressionEvent.INSTANCE);
        trackBuilder.send();
    }

    /**
     * Receives positions already shifted by its callers. For example, a caller's position 0
     * arrives here as 1. Those callers check userid and mUserId for null before delegating. The
     * action type is passed unchanged into whichever action part the branch picks.
     */
    public final void reportAction(ActionType action, int position, String userid, String mUserId) {
        // The page differs depending on whether the list belongs to the current user
        if (AccountManager.isCurrentUser(mUserId)) {
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withAction(new UserInUserPageEvent(action));
            trackBuilder.withPage(MyFollowUserActionPage.instance);
            trackBuilder.withContext(new IndexedUserEvent(position));
            trackBuilder.withFlag(new MyFollowUserActionFlag(userid));
            trackBuilder.send();
        } else {
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withAction(new UserClickParamEvent(action));
            trackBuilder.withPage(UserFollowPageEvent.instance);
            trackBuilder.withContext(new UserFollowUserActionContext(position));
            trackBuilder.withFlag(new UserFollowUserActionFlag(userid));
            trackBuilder.send();
        }
    }

    /**
     * Only action and trackId are checked, so userId reaches RecUserActionFlag as given. The
     * position is passed raw to IndexedUserEventAt, not shifted as in reportAction.
     */
    public final void reportActionWithTrack(ActionType action, int position, String userId, String trackId) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withAction(new UserInUserPageRecEvent(action));
        trackBuilder.withPage(MyFollowRecUserActionPage.instance);
        trackBuilder.withContext(new IndexedUserEventAt(position));
        trackBuilder.withFlag(new RecUserActionFlag(trackId, userId));
        trackBuilder.send();
    }

    /**
     * Shifts the position by one before delegating. A row at position 3 is reported with 4.
     */
    public final void reportClick(int position, String userid, String mUserId) {
        Intrinsics.checkParameterIsNotNull(userid, "userid");
        Intrinsics.checkParameterIsNotNull(mUserId, "mUserId");
        reportAction(ActionType.click, position + 1, userid, mUserId);
    }

    /**
     * The boolean picks the API variant of the action: true sends follow_api and false sends
     * unfollow_api. Both use position + 1.
     */
    public final void reportFollowApiToggle(int position, boolean follow, String userid, String mUserId) {
        Intrinsics.checkParameterIsNotNull(userid, "userid");
        Intrinsics.checkParameterIsNotNull(mUserId, "mUserId");
        if (follow) {
            reportAction(ActionType.follow_api, position + 1, userid, mUserId);
        } else {
            reportAction(ActionType.unfollow_api, position + 1, userid, mUserId);
        }
    }

    /**
     * Sends no context or flag. The action part marks a click on rec_follow_page_target, and the
     * page part sets FeedSource.my_follow_page even when the list belongs to another user.
     */
    public final void reportFollowPageEntry() {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withAction(FollowPageClickBuilder.INSTANCE);
        trackBuilder.withPage(MyFollowPageBuilder.INSTANCE);
        trackBuilder.send();
    }

    /**
     * Only a page part and an action part are attached, with no position, user id or context.
     */
    public final void reportFollowPageLeave() {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withPage(MyFollowSearchEntryClickPage.INSTANCE);
        trackBuilder.withAction(SearchEntryClickEvent.INSTANCE);
        trackBuilder.send();
    }

    /**
     * The page part, MyFollowPageEnterBuilder, sets FeedSource.my_follow_page whatever list is
     * open. The action comes from RecFollowClickEvent.
     */
    public final void reportFollowPageShow() {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withPage(MyFollowPageEnterBuilder.INSTANCE);
        trackBuilder.withAction(RecFollowClickEvent.instance);
        trackBuilder.send();
    }

    /**
     * Non-API counterpart of reportFollowApiToggle: true sends follow and false sends unfollow,
     * each with position + 1.
     */
    public final void reportFollowToggle(int position, boolean follow, String userid, String mUserId) {
        Intrinsics.checkParameterIsNotNull(userid, "userid");
        Intrinsics.checkParameterIsNotNull(mUserId, "mUserId");
        if (follow) {
            reportAction(ActionType.follow, position + 1, userid, mUserId);
        } else {
            reportAction(ActionType.unfollow, position + 1, userid, mUserId);
        }
    }

    /**
     * Same shifted-position path as reportClick, with ActionType.impression.
     */
    public final void reportImpression(int position, String userid, String mUserId) {
        Intrinsics.checkParameterIsNotNull(userid, "userid");
        Intrinsics.checkParameterIsNotNull(mUserId, "mUserId");
        reportAction(ActionType.impression, position + 1, userid, mUserId);
    }

    /**
     * The feed source depends on whose list is shown. The signed-in user's own id gives
     * my_follow_page, and any other id gives user_follow_page. It is sent with a PageviewEvent
     * action.
     */
    public final void reportMyFollowPageExpose(String userId) {
        FeedSource2 feedSource;
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        if (AccountManager.isCurrentUser(userId)) {
            feedSource = FeedSource2.my_follow_page;
        } else {
            feedSource = FeedSource2.user_follow_page;
        }
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withAction(PageviewEvent.INSTANCE);
        trackBuilder.withPage(new PageviewFollowPageValue(feedSource));
        trackBuilder.send();
    }

    /**
     * Makes the same feed-source choice as reportMyFollowPageExpose but pairs it with PageEndEvent
     * and SetFollowPageValue. The two methods differ only in those two parts.
     */
    public final void reportMyFollowPageView(String userId) {
        FeedSource2 feedSource;
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        if (AccountManager.isCurrentUser(userId)) {
            feedSource = FeedSource2.my_follow_page;
        } else {
            feedSource = FeedSource2.user_follow_page;
        }
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withAction(PageEndEvent.INSTANCE);
        trackBuilder.withPage(new SetFollowPageValue(feedSource));
        trackBuilder.send();
    }

    /**
     * Same shape as reportTabExpose: tab name in the context and mUserId in both flag and page
     * part. Only the part classes differ, ending in ChannelTabClickEvent.
     */
    public final void reportTabClick(String tabName, String mUserId) {
        Intrinsics.checkParameterIsNotNull(tabName, "tabName");
        Intrinsics.checkParameterIsNotNull(mUserId, "mUserId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new SetStringValue(tabName));
        trackBuilder.withFlag(new TabClickFlag(mUserId));
        trackBuilder.withPage(new FollowPageStateSelector(mUserId));
        trackBuilder.withAction(ChannelTabClickEvent.INSTANCE);
        trackBuilder.send();
    }

    /**
     * Both target ids must be non-null. The raw position goes to IncrementIndexEvent, and the flag
     * carries user and track id together.
     */
    public final void reportTargetExpose(int position, String targetUserId, String targetTrackId) {
        Intrinsics.checkParameterIsNotNull(targetUserId, "targetUserId");
        Intrinsics.checkParameterIsNotNull(targetTrackId, "targetTrackId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new IncrementIndexEvent(position));
        trackBuilder.withFlag(new RecFollowApiFlag(targetUserId, targetTrackId));
        trackBuilder.withPage(MyFollowRecFollowApiPage.instance);
        trackBuilder.withAction(FollowApiRecEvent.instance);
        trackBuilder.send();
    }

    /**
     * PositionExposeBuilder adds 1 itself, so position 0 is sent as index 1. The page part sets
     * my_follow_page, and the action part records unfollow_api on a user target with feed source
     * type user_in_user_page_rec.
     */
    public final void reportTargetFollowView(int position, String targetUserId, String targetTrackId) {
        Intrinsics.checkParameterIsNotNull(targetUserId, "targetUserId");
        Intrinsics.checkParameterIsNotNull(targetTrackId, "targetTrackId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new PositionExposeBuilder(position));
        trackBuilder.withFlag(new UserTrackExposeBuilder(targetUserId, targetTrackId));
        trackBuilder.withPage(MyFollowPageViewBuilder.INSTANCE);
        trackBuilder.withAction(UserRecUnfollowApiBuilder.INSTANCE);
        trackBuilder.send();
    }

    /**
     * The raw position goes into SetUserIdentity, and the target user and track ids go into
     * SetStringPair.
     */
    public final void reportTargetImpression(int position, String targetUserId, String targetTrackId) {
        Intrinsics.checkParameterIsNotNull(targetUserId, "targetUserId");
        Intrinsics.checkParameterIsNotNull(targetTrackId, "targetTrackId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new SetUserIdentity(position));
        trackBuilder.withFlag(new SetStringPair(targetUserId, targetTrackId));
        trackBuilder.withPage(MyFollowRecImpressionPage.INSTANCE);
        trackBuilder.withAction(SearchImpressionEvent.INSTANCE);
        trackBuilder.send();
    }

    /**
     * All four parts come from the RecUnfollow set. The position is passed unchanged to
     * RecUnfollowUserContext.
     */
    public final void reportTargetUnfollow(int position, String targetUserId, String targetTrackId) {
        Intrinsics.checkParameterIsNotNull(targetUserId, "targetUserId");
        Intrinsics.checkParameterIsNotNull(targetTrackId, "targetTrackId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new RecUnfollowUserContext(position));
        trackBuilder.withFlag(new RecUnfollowFlag(targetUserId, targetTrackId));
        trackBuilder.withPage(MyFollowRecUnfollowPage.INSTANCE);
        trackBuilder.withAction(UnfollowEvent.INSTANCE);
        trackBuilder.send();
    }

    /**
     * The context gets index position + 1 along with the target's id and the given name. The flag
     * gets user and track id. The action records a click on a user with feed source type
     * user_in_user_page_rec.
     */
    public final void reportTargetUserClick(int position, String userName, String targetUserId, String targetTrackId) {
        Intrinsics.checkParameterIsNotNull(userName, "userName");
        Intrinsics.checkParameterIsNotNull(targetUserId, "targetUserId");
        Intrinsics.checkParameterIsNotNull(targetTrackId, "targetTrackId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new TargetUserClickBuilder(position, targetUserId, userName));
        trackBuilder.withFlag(new UserTrackBuilder(targetUserId, targetTrackId));
        trackBuilder.withPage(MyFollowPageExposeBuilder.INSTANCE);
        trackBuilder.withAction(UserRecClickBuilder.INSTANCE);
        trackBuilder.send();
    }

    /**
     * The raw position, target id and name go together into IndexStringsEvent, and both ids go
     * into RecFollowFlag.
     */
    public final void reportTargetUserExpose(int position, String userName, String targetUserId, String targetTrackId) {
        Intrinsics.checkParameterIsNotNull(userName, "userName");
        Intrinsics.checkParameterIsNotNull(targetUserId, "targetUserId");
        Intrinsics.checkParameterIsNotNull(targetTrackId, "targetTrackId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new IndexStringsEvent(position, targetUserId, userName));
        trackBuilder.withFlag(new RecFollowFlag(targetUserId, targetTrackId));
        trackBuilder.withPage(MyFollowRecFollowPage.INSTANCE);
        trackBuilder.withAction(RecFollowEvent.INSTANCE);
        trackBuilder.send();
    }

    /**
     * Goes through reportAction with unfollow_cancel and position + 1.
     */
    public final void reportUnfollowCancel(int position, String userid, String mUserId) {
        Intrinsics.checkParameterIsNotNull(userid, "userid");
        Intrinsics.checkParameterIsNotNull(mUserId, "mUserId");
        reportAction(ActionType.unfollow_cancel, position + 1, userid, mUserId);
    }

    /**
     * Goes through reportAction with unfollow_confirm and position + 1.
     */
    public final void reportUnfollowConfirm(int position, String userid, String mUserId) {
        Intrinsics.checkParameterIsNotNull(userid, "userid");
        Intrinsics.checkParameterIsNotNull(mUserId, "mUserId");
        reportAction(ActionType.unfollow_confirm, position + 1, userid, mUserId);
    }

    /**
     * PositionOnlyBuilder writes the position unchanged, so 2 is sent as 2, unlike the
     * reportAction helpers. The page part sets my_follow_page.
     */
    public final void reportUserClick(int position, String userid) {
        Intrinsics.checkParameterIsNotNull(userid, "userid");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new PositionOnlyBuilder(position));
        trackBuilder.withFlag(new UserIdTrackBuilder(userid));
        trackBuilder.withPage(MyFollowPageShowBuilder.INSTANCE);
        trackBuilder.withAction(UserSearchClickEvent.instance);
        trackBuilder.send();
    }

    /**
     * The position goes raw into IndexOnlyEvent, and the user id goes into SearchFollowFlag.
     */
    public final void reportUserExpose(int position, String userid) {
        Intrinsics.checkParameterIsNotNull(userid, "userid");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new IndexOnlyEvent(position));
        trackBuilder.withFlag(new SearchFollowFlag(userid));
        trackBuilder.withPage(MyFollowSearchFollowPage.INSTANCE);
        trackBuilder.withAction(SearchFollowEvent.INSTANCE);
        trackBuilder.send();
    }

    /**
     * PositionOnlyTrackBuilder keeps the position as given, and OneStringParam carries the user
     * id.
     */
    public final void reportUserFollowCancel(int position, String userid) {
        Intrinsics.checkParameterIsNotNull(userid, "userid");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new PositionOnlyTrackBuilder(position));
        trackBuilder.withFlag(new OneStringParam(userid));
        trackBuilder.withPage(MyFollowSearchUnfollowApiPage.instance);
        trackBuilder.withAction(UnfollowApiSearchEvent.instance);
        trackBuilder.send();
    }

    /**
     * The index is the raw position, from PositionClickBuilder. The action part records unfollow
     * on a user target with feed source type search_result, and the page part sets my_follow_page.
     */
    public final void reportUserFollowView(int position, String userid) {
        Intrinsics.checkParameterIsNotNull(userid, "userid");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new PositionClickBuilder(position));
        trackBuilder.withFlag(new UserIdBuilder(userid));
        trackBuilder.withPage(MyFollowPageLeaveBuilder.INSTANCE);
        trackBuilder.withAction(SearchUnfollowBuilder.INSTANCE);
        trackBuilder.send();
    }

    /**
     * The raw position goes into SetIntValue, with the user id in SearchFollowApiFlag.
     */
    public final void reportUserImpression(int position, String userid) {
        Intrinsics.checkParameterIsNotNull(userid, "userid");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new SetIntValue(position));
        trackBuilder.withFlag(new SearchFollowApiFlag(userid));
        trackBuilder.withPage(MyFollowSearchFollowApiPage.INSTANCE);
        trackBuilder.withAction(SearchFollowApiEvent.INSTANCE);
        trackBuilder.send();
    }

    /**
     * UserLiteralTrackBuilder sends position + 1 with a fixed id and name rather than this user's.
     * The user id and mTrackId travel in TwoStringParams.
     */
    public final void reportUserTrackClick(int position, String userid, String mTrackId) {
        Intrinsics.checkParameterIsNotNull(userid, "userid");
        Intrinsics.checkParameterIsNotNull(mTrackId, "mTrackId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new UserLiteralTrackBuilder(position));
        trackBuilder.withFlag(new TwoStringParams(userid, mTrackId));
        trackBuilder.withPage(MyFollowPageEvent.instance);
        trackBuilder.withAction(UnfollowCancelRecEvent.instance);
        trackBuilder.send();
    }

    /**
     * The position goes to IndexedUserEventNext, and the user and track ids go into
     * UnfollowConfirmFlag.
     */
    public final void reportUserTrackExpose(int position, String userid, String mTrackId) {
        Intrinsics.checkParameterIsNotNull(userid, "userid");
        Intrinsics.checkParameterIsNotNull(mTrackId, "mTrackId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new IndexedUserEventNext(position));
        trackBuilder.withFlag(new UnfollowConfirmFlag(userid, mTrackId));
        trackBuilder.withPage(MyFollowUnfollowConfirmPage.instance);
        trackBuilder.withAction(UnfollowConfirmRecEvent.instance);
        trackBuilder.send();
    }

    /**
     * All parts come from the SearchImpression set, with the raw position and the user id.
     */
    public final void reportUserUnfollow(int position, String userid) {
        Intrinsics.checkParameterIsNotNull(userid, "userid");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new SearchImpressionIndex(position));
        trackBuilder.withFlag(new SearchImpressionFlag(userid));
        trackBuilder.withPage(MyFollowSearchImpressionPage.instance);
        trackBuilder.withAction(ImpressionSearchEvent.instance);
        trackBuilder.send();
    }
}
