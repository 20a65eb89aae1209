/*
 * Wraps a ParentCommentBinder and exposes its click subjects to the controller. Each accessor
 * returns the binder's subject itself, not a copy or a derived stream. Subscribers therefore share
 * the binder's BehaviorSubjects and receive the latest value on subscribe.
 */
package app.notedetail.comment.di;

import com.lorvodex.matrix.v2.notedetail.itembinder.parentcomment.ParentCommentBinder;

import app.widget.adapter.linker.BasePresenter;
import app.common.matrix.feed.comment.event.CommentLikeClick;
import app.notedetail.events.CommentUserClick;
import app.notedetail.events.NoteFeedAction;
import kotlin.Unit;

public final class ParentCommentPresenter extends BasePresenter<ParentCommentBinder> {

    public ParentCommentPresenter(ParentCommentBinder binder) {
        super(binder);
    }

    public final io.reactivex.subjects.BehaviorSubject<NoteFeedAction> itemEvents() {
        // Returns the binder's parent-comment click subject.
        return getBinder().getParentCommentClicks();
    }

    public final io.reactivex.subjects.BehaviorSubject<CommentLikeClick> replyEvents() {
        // Returns the binder's like-click subject, despite the method name.
        return getBinder().getLikeClicks();
    }

    public final io.reactivex.subjects.BehaviorSubject<CommentUserClick> likeEvents() {
        // Returns the binder's user-click subject, despite the method name.
        return getBinder().getUserClicks();
    }

    /**
     * Forwards the binder's iron-fans label clicks unchanged.
     */
    public final io.reactivex.subjects.BehaviorSubject<Unit> lifecycleEvents() {
        return getBinder().getRefreshClicks();
    }
}
