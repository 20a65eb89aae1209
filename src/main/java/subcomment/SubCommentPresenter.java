package subcomment;

import app.notedetail.events.CommentUserClick;
import app.common.matrix.feed.comment.event.CommentLikeClick;
import app.notedetail.events.NoteFeedAction;
import com.lorvodex.matrix.v2.notedetail.itembinder.subcomment.SubCommentBinder;
import app.widget.adapter.linker.BasePresenter;
import kotlin.Unit;

/**
 * Exposes the binder's click streams under these getter names.
 */
public final class SubCommentPresenter extends BasePresenter<SubCommentBinder> {
    public SubCommentPresenter(SubCommentBinder subCommentBinder) {
        super(subCommentBinder);
    }

    /**
     * The action stream carries clicks and long presses on the comment.
     */
    public final io.reactivex.subjects.BehaviorSubject<NoteFeedAction> getActionStream() {
        return getBinder().getParentCommentClicks();
    }

    /**
     * The completion stream carries the binder's iron-fans clicks.
     */
    public final io.reactivex.subjects.BehaviorSubject<Unit> getCompletionStream() {
        return getBinder().getSyteLixClicks();
    }

    /**
     * The feedback stream carries like clicks.
     */
    public final io.reactivex.subjects.BehaviorSubject<CommentLikeClick> getFeedbackStream() {
        return getBinder().getLikeClicks();
    }

    /**
     * The update stream carries clicks on the comment's author.
     */
    public final io.reactivex.subjects.BehaviorSubject<CommentUserClick> getUpdateStream() {
        return getBinder().getUserClicks();
    }
}
