/*
 * One-argument Kotlin callback run with an ApiResult once a follow change for a note's author
 * completes. It keeps the note feed holder, controller, user id and follow flag from construction.
 * It then records a tracking event, rebinds the follow display and broadcasts a FollowEvent, in
 * that order.
 */
package app.notedetail.content.di;

import app.bean.ApiResult;
import com.app.entities.events.FollowEvent;
import app.feed.tracking2.FeedTracker;
import app.util.bus.EventBus;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FollowSyncCallback extends Lambda implements Function1 {
    public final NoteDetailFollowController controller;
    public final boolean follow;
    public final DetailNoteFeedHolder noteFeedHolder;

    public final String userId;

    public FollowSyncCallback(DetailNoteFeedHolder detailNoteFeedHolder, NoteDetailFollowController noteDetailView2, String str, boolean follow) {
        super(1);
        this.noteFeedHolder = detailNoteFeedHolder;
        this.controller = noteDetailView2;
        this.userId = str;
        this.follow = follow;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ApiResult) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiResult apiResult) {
        // Note id, source and collect-guide visibility are read from the controller at call time,
        // so they reflect its state then rather than at construction.
        FeedTracker.INSTANCE.trackNoteFlag(this.controller.getArguments().getNoteId(), this.noteFeedHolder.getNoteFeed(), 0, this.noteFeedHolder.getBaseNoteFeed().getTrackId(), this.controller.getArguments().getSource(), this.controller.getDoubleClickLikeGuideManager().isCollectGuideVisible());
        this.controller.getPresenter().bindFollow(this.noteFeedHolder.getNoteFeed());
        EventBus.post(new FollowEvent(this.userId, this.follow));
    }
}
