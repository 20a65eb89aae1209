package subcomment;

import app.notedetail.events.CommentUserClick;
import app.notedetail.events.FeedbackEvent;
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

    public final io.reactivex.subjects.BehaviorSubject<CommentUserClick> getActionStream() {
        return getBinder().getUserClicks();
    }

    /**
     * The completion stream carries the binder's iron-fans clicks.
     */
    public final io.reactivex.subjects.BehaviorSubject<FeedbackEvent> getCompletionStream() {
        return getBinder().getSyteLixClicks();
    }

    /**
     * The feedback stream carries parent-comment clicks.
     */
    public final io.reactivex.subjects.BehaviorSubject<NoteFeedAction> getFeedbackStream() {
        return getBinder().getParentCommentClicks();
    }

    /**
     * The update stream carries like clicks.
     */
    public final io.reactivex.subjects.BehaviorSubject<Unit> getUpdateStream() {
        return getBinder().getLikeClicks();
    }
}
