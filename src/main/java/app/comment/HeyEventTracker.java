/*
 * Public methods that each record one tracking event for a hey, from the ids passed in. Each
 * method null-checks its strings, creates its own TrackBuilder, and attaches a live-event callback
 * that carries the ids, a click-event callback and an action callback. It then calls track() last.
 * Only trackHeyFromButton also attaches a context callback, for the button description. No state
 * is kept between calls.
 */
package app.comment;

import app.config.BuildMode;
import tracker.model.TrackBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class HeyEventTracker {
    public HeyEventTracker() {
        // BuildMode.init() runs each time a tracker is constructed, before any tracking method can
        // be called on that instance.
        BuildMode.init();
    }

    public final void trackHeyDetail(String heyID) {
        Intrinsics.checkParameterIsNotNull(heyID, "heyID");
        // A new builder per call means nothing set for one event carries over into the next.
        TrackBuilder builder = new TrackBuilder();
        builder.withLiveEvent(new SetHeyId(heyID));
        builder.withClickEvent(HeyDetailReport.INSTANCE);
        builder.withAction(HeyCommentBubbleClick.INSTANCE);
        builder.track();
    }

    /**
     * Both ids go into the live event together. The paired action marks the event as comment_api
     * with the comment-bubble trigger.
     */
    public final void trackHeyComment(String heyCommentID, String heyID) {
        Intrinsics.checkParameterIsNotNull(heyCommentID, "heyCommentID");
        Intrinsics.checkParameterIsNotNull(heyID, "heyID");
        TrackBuilder builder = new TrackBuilder();
        builder.withLiveEvent(new TrackPairSetter(heyCommentID, heyID));
        builder.withClickEvent(CommentDetailReport.INSTANCE);
        builder.withAction(CommentBubbleClickLog.INSTANCE);
        builder.track();
    }

    /**
     * heyfrom is passed on as raw text, and SetFeedSource maps it to a HeyFrom value. For example,
     * "mail" becomes HEY_FROM_MAIL, while an unknown name is recorded rather than rejected.
     */
    public final void trackHeyFromSubscribe(String heyfrom, String heyid, String authorID) {
        Intrinsics.checkParameterIsNotNull(heyfrom, "heyfrom");
        Intrinsics.checkParameterIsNotNull(heyid, "heyid");
        Intrinsics.checkParameterIsNotNull(authorID, "authorID");
        TrackBuilder builder = new TrackBuilder();
        builder.withLiveEvent(new SetFeedSource(heyfrom, heyid, authorID));
        builder.withClickEvent(FeedDetailReport.INSTANCE);
        builder.withAction(SubscribeLiveClick.INSTANCE);
        builder.track();
    }

    /**
     * Uses the same source mapping as the subscribe path, but the action is an impression on
     * live_subscribe, and buttonDesc travels in the event context.
     */
    public final void trackHeyFromButton(String heyfrom, String heyid, String authorID, String buttonDesc) {
        Intrinsics.checkParameterIsNotNull(heyfrom, "heyfrom");
        Intrinsics.checkParameterIsNotNull(heyid, "heyid");
        Intrinsics.checkParameterIsNotNull(authorID, "authorID");
        Intrinsics.checkParameterIsNotNull(buttonDesc, "buttonDesc");
        TrackBuilder builder = new TrackBuilder();
        builder.withLiveEvent(new FeedSourceButton(heyfrom, heyid, authorID));
        // This is the only context callback attached anywhere in this class.
        builder.withContext(new SetButtonDesc(buttonDesc));
        builder.withClickEvent(ButtonDetailReport.INSTANCE);
        builder.withAction(ImpressionLiveClick.INSTANCE);
        builder.track();
    }

    public final void trackHeyEmoji(String heyID) {
        Intrinsics.checkParameterIsNotNull(heyID, "heyID");
        TrackBuilder builder = new TrackBuilder();
        builder.withLiveEvent(new SetHeyIdForEmoji(heyID));
        builder.withClickEvent(EmojiAddDetailReport.INSTANCE);
        builder.withAction(AddEmojiClick.INSTANCE);
        builder.track();
    }

    /**
     * Records comment_api with the comment-page trigger, along with the comment and hey ids.
     */
    public final void trackCommentPage(String heyCommentID, String heyID) {
        Intrinsics.checkParameterIsNotNull(heyCommentID, "heyCommentID");
        Intrinsics.checkParameterIsNotNull(heyID, "heyID");
        TrackBuilder builder = new TrackBuilder();
        builder.withLiveEvent(new SetCommentTarget(heyCommentID, heyID));
        builder.withClickEvent(CommentPageDetailReport.INSTANCE);
        builder.withAction(CommentPageClick.INSTANCE);
        builder.track();
    }

    /**
     * Mirrors trackHeyFromSubscribe, with the same HeyFrom mapping, but the action is unsubscribe
     * on live_subscribe.
     */
    public final void trackFeedUnsubscribe(String heyfrom, String heyid, String authorID) {
        Intrinsics.checkParameterIsNotNull(heyfrom, "heyfrom");
        Intrinsics.checkParameterIsNotNull(heyid, "heyid");
        Intrinsics.checkParameterIsNotNull(authorID, "authorID");
        TrackBuilder builder = new TrackBuilder();
        builder.withLiveEvent(new SetFeedSourceWithAuthor(heyfrom, heyid, authorID));
        builder.withClickEvent(UnsubscribeDetailReport.INSTANCE);
        builder.withAction(UnsubscribeLiveClick.INSTANCE);
        builder.track();
    }

    /**
     * Only the hey id is taken; SetShareId writes it as the live event's hey id.
     */
    public final void trackHeyShare(String heyID) {
        Intrinsics.checkParameterIsNotNull(heyID, "heyID");
        TrackBuilder builder = new TrackBuilder();
        builder.withLiveEvent(new SetShareId(heyID));
        builder.withClickEvent(DetailClickTracker.INSTANCE);
        builder.withAction(CommentPageTracker.INSTANCE);
        builder.track();
    }

    public final void trackCommentInput(String heyCommentID, String heyID) {
        Intrinsics.checkParameterIsNotNull(heyCommentID, "heyCommentID");
        Intrinsics.checkParameterIsNotNull(heyID, "heyID");
        TrackBuilder builder = new TrackBuilder();
        builder.withLiveEvent(new SetCommentPageTarget(heyCommentID, heyID));
        builder.withClickEvent(CommentInputDetailReport.INSTANCE);
        builder.withAction(CommentInputClick.INSTANCE);
        builder.track();
    }

    public final void trackHeyLike(String heyID) {
        Intrinsics.checkParameterIsNotNull(heyID, "heyID");
        TrackBuilder builder = new TrackBuilder();
        builder.withLiveEvent(new TrackValueAction(heyID));
        builder.withClickEvent(DetailViewTracker.INSTANCE);
        builder.withAction(CommentInputTracker.INSTANCE);
        builder.track();
    }

    /**
     * Records comment_api with the emoji-click trigger; SetEmojiTarget writes the comment id and
     * then the hey id.
     */
    public final void trackEmojiClick(String heyCommentID, String heyID) {
        Intrinsics.checkParameterIsNotNull(heyCommentID, "heyCommentID");
        Intrinsics.checkParameterIsNotNull(heyID, "heyID");
        TrackBuilder builder = new TrackBuilder();
        builder.withLiveEvent(new SetEmojiTarget(heyCommentID, heyID));
        builder.withClickEvent(EmojiDetailReport.INSTANCE);
        builder.withAction(EmojiClick.INSTANCE);
        builder.track();
    }

    /**
     * Only the hey id is null-checked and handed on, with the same shape as trackHeyLike.
     */
    public final void trackHeyOpen(String heyID) {
        Intrinsics.checkParameterIsNotNull(heyID, "heyID");
        TrackBuilder builder = new TrackBuilder();
        builder.withLiveEvent(new TrackValueSetter(heyID));
        builder.withClickEvent(DetailShowTracker.INSTANCE);
        builder.withAction(CommentBubbleTracker.INSTANCE);
        builder.track();
    }
}
