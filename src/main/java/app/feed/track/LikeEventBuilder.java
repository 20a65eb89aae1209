/*
 * Builds the action event for liking or unliking a note. Two flags fixed at construction choose
 * among four action types, and the feed source follows the note's reason.
 */
package app.feed.track;

import com.lorvodex.entities.NoteItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

public final class LikeEventBuilder extends Lambda implements Function1 {
    public final NoteItemBean bean;
    public final boolean isApi;
    public final boolean isLiked;

    public LikeEventBuilder(boolean isApi, boolean isLiked, NoteItemBean noteItemBean) {
        super(1);
        this.isApi = isApi;
        this.isLiked = isLiked;
        this.bean = noteItemBean;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        ActionType actionType;
        // isApi picks the api variant and isLiked picks like over unlike. For example, isApi true
        // with isLiked false gives unlike_api.
        if (this.isApi) {
            actionType = this.isLiked ? ActionType.like_api : ActionType.unlike_api;
        } else {
            actionType = this.isLiked ? ActionType.like : ActionType.unlike;
        }
        actionBuilder.a(actionType);
        actionBuilder.a(TargetType.note);
        // Only a like, never an unlike, also gets like_btn_onclick.
        if (this.isLiked) {
            actionBuilder.a(FollowConstants.like_btn_onclick);
        }
        // areEqual treats a null reason as not equal, but a null bean throws here. Only the exact
        // string "cold_start" selects bottom_cold_rec_note; anything else selects friend_post.
        FeedSourceType feedSourceType = Intrinsics.areEqual((Object) this.bean.reason, (Object) "cold_start") ? FeedSourceType.bottom_cold_rec_note : FeedSourceType.friend_post;
        actionBuilder.b(feedSourceType);
    }
}
