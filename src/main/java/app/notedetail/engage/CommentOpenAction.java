/*
 * Opens the comment screen for the current note and then records a comment-click tracking event.
 * The activity, note id and source come from the controller, the comment count from the holder,
 * and the prefilled text and track info from the header event. invoke() wraps invokeAction so the
 * object can serve as a no-argument Kotlin function returning Unit.
 */
package app.notedetail.engage;

import com.lorvodex.matrix.minezo.entities.MineZo;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;
import com.lorvodex.matrix.notedetail.r10.view.R10CommentActivity;

import app.notedetail.events.CommentHeaderEvent;
import app.feed.tracking2.FeedTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommentOpenAction extends Lambda<Unit> implements Function0<Unit> {
    public final DetailNoteFeedHolder holder;
    public final NoteEngageController controller;
    public final CommentHeaderEvent headerEvent;

    public CommentOpenAction(DetailNoteFeedHolder holder, NoteEngageController controller, CommentHeaderEvent headerEvent) {
        // Arity zero: the action takes no arguments.
        super(0);
        this.holder = holder;
        this.controller = controller;
        this.headerEvent = headerEvent;
    }

    public final void invokeAction() {
        // The screen is started before tracking, so it opens even when the tracking step below
        // fails.
        R10CommentActivity.Companion.start(
                controller.getActivity(),
                controller.getArguments().getNoteId(),
                holder.getNoteFeed().getCommentsCount(),
                null,
                null,
                headerEvent.getCommentText(),
                -1, false, null);
        // Assumes the base note feed is a MineZo; any other type makes this cast throw before
        // the click is tracked.
        FeedTracker.INSTANCE.trackCommentClick(controller.getArguments().getNoteId(), holder.getNoteFeed(), 0, ((MineZo) holder.getBaseNoteFeed()).getTrackId(), controller.getArguments().getSource(), headerEvent.getTrackInfo());
    }

    /**
     * Runs the action and returns Unit, because Function0 must yield a value.
     */
    @Override
    public Unit invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }
}
