/*
 * Records follow-page analytics events. Every method first null-checks its two string arguments,
 * then builds a fresh TrackBuilder, attaches a context, a flag, a click event and an action part,
 * with tag methods adding a topic and board methods a board part, and finally calls track().
 * Methods differ only in which small function objects they pass, for example whether the page is
 * position or position + 1, and the toggle methods forward their unfollow flag to the action part.
 * The class holds no state of its own.
 */
package app.follow.lambdas;

import tracker.model.TrackBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class FollowRequests {
    /**
     * instance and INSTANCE name the same object, so callers may use either.
     */
    public static final FollowRequests instance = new FollowRequests();
    public static final FollowRequests INSTANCE = instance;

    /**
     * Reports a tag click: position goes to IncrementTagPageClick, the tag id to SetTagIdClick and
     * the user id to SetTagUserId, with the follow_sub_page source and a tag click action.
     */
    public final void followTag(int position, String mTagId, String mUserId) {
        Intrinsics.checkParameterIsNotNull(mTagId, "mTagId");
        Intrinsics.checkParameterIsNotNull(mUserId, "mUserId");
        // A new builder per call means no part from an earlier event is carried into this one.
        TrackBuilder root = new TrackBuilder();
        root.withContext(new IncrementTagPageClick(position));
        root.withTopic(new SetTagIdClick(mTagId));
        root.withFlag(new SetTagUserId(mUserId));
        root.withClickEvent(AddFollowSubPage.instance);
        root.withAction(AddTagClickEvent.instance);
        // Called only after all five parts are attached, the same order every method here follows.
        root.track();
    }

    /**
     * Reports a tag follow or unfollow call. SetPageNumber passes position through unchanged,
     * while IncrementTagPage adds one, so position 3 is recorded as page 3 here but page 4 by
     * unfollowTag. The unfollow flag goes to AddTagFollowToggleEvent.
     */
    public final void setTagFollowed(int position, String mTagId, String mUserId, boolean unfollow) {
        Intrinsics.checkParameterIsNotNull(mTagId, "mTagId");
        Intrinsics.checkParameterIsNotNull(mUserId, "mUserId");
        TrackBuilder root = new TrackBuilder();
        root.withContext(new SetPageNumber(position));
        root.withTopic(new SetTabId(mTagId));
        root.withFlag(new SetTagUserIdUnfollow(mUserId));
        root.withClickEvent(AddFollowSubPageUnfollow.instance);
        root.withAction(new AddTagFollowToggleEvent(unfollow));
        root.track();
    }

    /**
     * Reports a board click. Board methods take the board id before the position, the reverse of
     * the tag methods. IncrementBoardPage stores position + 1, so position 0 is reported as page
     * 1.
     */
    public final void followBoard(String mBoardId, int position, String mUserId) {
        Intrinsics.checkParameterIsNotNull(mBoardId, "mBoardId");
        Intrinsics.checkParameterIsNotNull(mUserId, "mUserId");
        TrackBuilder root = new TrackBuilder();
        root.withBoard(new SetBoardId(mBoardId));
        root.withContext(new IncrementBoardPage(position));
        root.withFlag(new SetBoardUserId(mUserId));
        root.withClickEvent(AddFollowSubPageForBoard.instance);
        root.withAction(AddBoardClickEvent.instance);
        root.track();
    }

    /**
     * Reports a board follow or unfollow call; SetPageNumberUnfollow keeps position as is, unlike
     * the + 1 in followBoard, so position 2 stays page 2. SetTabIdFollow writes mBoardId as the
     * board id.
     */
    public final void setBoardFollowed(String mBoardId, int position, String mUserId, boolean unfollow) {
        Intrinsics.checkParameterIsNotNull(mBoardId, "mBoardId");
        Intrinsics.checkParameterIsNotNull(mUserId, "mUserId");
        TrackBuilder root = new TrackBuilder();
        root.withBoard(new SetTabIdFollow(mBoardId));
        root.withContext(new SetPageNumberUnfollow(position));
        root.withFlag(new SetBoardUserIdUnfollow(mUserId));
        root.withClickEvent(AddFollowSubPageBoardToggle.instance);
        root.withAction(new AddBoardFollowToggleEvent(unfollow));
        root.track();
    }

    /**
     * Reports a tab event with neither topic nor board part: tabName goes to SetTabName for the
     * context and the user id to SetTabUserId, with SetPageviewLambda as the action.
     */
    public final void followTab(String tabName, String mUserId) {
        Intrinsics.checkParameterIsNotNull(tabName, "tabName");
        Intrinsics.checkParameterIsNotNull(mUserId, "mUserId");
        TrackBuilder root = new TrackBuilder();
        root.withContext(new SetTabName(tabName));
        root.withFlag(new SetTabUserId(mUserId));
        root.withClickEvent(AddFollowSubPageTab.INSTANCE);
        root.withAction(SetPageviewLambda.INSTANCE);
        root.track();
    }

    /**
     * The action attached is a tag impression from AddTagImpressionEvent; the page is position + 1
     * through IncrementTagPage, so position 0 becomes page 1.
     */
    public final void unfollowTag(int position, String mTagId, String mUserId) {
        Intrinsics.checkParameterIsNotNull(mTagId, "mTagId");
        Intrinsics.checkParameterIsNotNull(mUserId, "mUserId");
        TrackBuilder root = new TrackBuilder();
        root.withContext(new IncrementTagPage(position));
        root.withTopic(new SetTagId(mTagId));
        root.withFlag(new SetTagUserIdFromBoard(mUserId));
        root.withClickEvent(AddFollowSubPageForTag.instance);
        root.withAction(AddTagImpressionEvent.instance);
        root.track();
    }

    /**
     * Tag toggle variant: IncrementTagPageToggle records position + 1, so position 2 becomes page
     * 3, and the unfollow flag is handed to SetUnfollowTagLambda to build the action part.
     */
    public final void setTagFollowStatus(int position, String mTagId, String mUserId, boolean unfollow) {
        Intrinsics.checkParameterIsNotNull(mTagId, "mTagId");
        Intrinsics.checkParameterIsNotNull(mUserId, "mUserId");
        TrackBuilder root = new TrackBuilder();
        root.withContext(new IncrementTagPageToggle(position));
        root.withTopic(new SetTagIdToggle(mTagId));
        root.withFlag(new SetTagUserIdStatus(mUserId));
        root.withClickEvent(AddFollowSubPageTagStatus.INSTANCE);
        root.withAction(new SetUnfollowTagLambda(unfollow));
        root.track();
    }

    /**
     * Attaches a board impression action; IncrementBoardPageFollow records position + 1, and
     * SetTabBoardId writes mBoardId as the board id.
     */
    public final void unfollowBoard(String mBoardId, int position, String mUserId) {
        Intrinsics.checkParameterIsNotNull(mBoardId, "mBoardId");
        Intrinsics.checkParameterIsNotNull(mUserId, "mUserId");
        TrackBuilder root = new TrackBuilder();
        root.withBoard(new SetTabBoardId(mBoardId));
        root.withContext(new IncrementBoardPageFollow(position));
        root.withFlag(new SetBoardUserIdImpression(mUserId));
        root.withClickEvent(AddFollowSubPageForBoardUnfollow.instance);
        root.withAction(AddBoardImpressionEvent.instance);
        root.track();
    }

    /**
     * Toggle variant for boards whose position handling depends on IncrementBoardPageStatus, not on the
     * sibling classes shown here.
     */
    public final void setBoardFollowStatus(String mBoardId, int position, String mUserId, boolean unfollow) {
        Intrinsics.checkParameterIsNotNull(mBoardId, "mBoardId");
        Intrinsics.checkParameterIsNotNull(mUserId, "mUserId");
        TrackBuilder root = new TrackBuilder();
        // SetTabIdToggle writes mBoardId unchanged as the board id, as SetBoardId does in
        // followBoard.
        root.withBoard(new SetTabIdToggle(mBoardId));
        root.withContext(new IncrementBoardPageStatus(position));
        root.withFlag(new SetBoardUserIdStatus(mUserId));
        root.withClickEvent(AddFollowSubPageBoardStatus.INSTANCE);
        // The unfollow flag is stored in SetUnfollowBoardLambda and becomes this event's action
        // part.
        root.withAction(new SetUnfollowBoardLambda(unfollow));
        root.track();
    }
}
