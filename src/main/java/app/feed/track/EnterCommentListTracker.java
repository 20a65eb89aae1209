/*
 * A single shared INSTANCE stamps an ActionBuilder as a click on the note comment page target. It
 * also sets friend posts as the feed source type and entering the comment list by clicking the
 * comment field as the detail.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

public final class EnterCommentListTracker extends Lambda implements Function1 {
    public static final EnterCommentListTracker INSTANCE = new EnterCommentListTracker();

    public EnterCommentListTracker() {
        super(1);
    }

    /**
     * Sets four fixed action fields and reads nothing from the builder, so the result does not
     * depend on earlier builder state.
     */
    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.note_comment_page_target);
        actionBuilder.setActionType(ActionType2.click);
        actionBuilder.setFeedSourceType(FeedSourceType.friend_post);
        actionBuilder.setActionDetail(FollowConstants.enter_cmt_list_by_click_cmt_field);
    }

    /**
     * Generic entry point: casts to ActionBuilder, which throws on any other type, and returns
     * Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
