/*
 * Handles the reply to a collect or uncollect request for a note. It records a collect tracking
 * event and pushes the note feed's current collected count and flag into the engage bar presenter.
 * After a collect it asks the double-click guide manager to show its guide. After an uncollect it
 * lowers the signed-in user's collected-note total and asks the distribute provider to refresh
 * boards. The ApiResult is never read: every value comes from the holder and the controller
 * captured at construction, so the bar shows whatever the holder's note feed holds when this runs.
 */
package app.notedetail.engage;

import com.lorvodex.account.entities.UserInfo;
import com.lorvodex.matrix.minezo.entities.MineZo;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;

import app.core.account.AccountManager;
import app.bean.ApiResult;
import lorvodex.lifecycle.linker.Controller;
import distribute.DistributeManager;
import distribute.provider.DistributeProvider;
import app.feed.tracking2.FeedTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollectResultAction extends Lambda implements Function1 {
    public final DetailNoteFeedHolder holder;
    public final NoteEngageController controller;
    /**
     * True when the request was a collect and false for an uncollect; it picks the branch taken in
     * invoke.
     */
    public final boolean collect;

    public CollectResultAction(DetailNoteFeedHolder holder, NoteEngageController controller, boolean collect) {
        // Arity one, matching the single ApiResult argument.
        super(1);
        this.holder = holder;
        this.controller = controller;
        this.collect = collect;
    }

    public final void invoke(ApiResult result) {
        // The cast requires the base note feed to be a MineZo; any other type throws here, before
        // the presenter is updated.
        FeedTracker.INSTANCE.trackCollect(controller.getArguments().getNoteId(), holder.getNoteFeed(), this.collect, ((MineZo) holder.getBaseNoteFeed()).getTrackId(), 0, controller.getArguments().getSource(), controller.getDoubleClickLikeGuideManager().isStrongCommentShown());
        ((EngageBarPresenter) ((Controller) controller).getPresenter()).updateCollectState(holder.getNoteFeed().getCollectedCount(), holder.getNoteFeed().isCollected());

        if (this.collect) {
            controller.getDoubleClickLikeGuideManager().showGuideIfNeeded(holder.getNoteFeed(), true);
        } else {
            // Uncollected: lower the user's collected count and refresh the boards
            UserInfo info = AccountManager.INSTANCE.getUserInfo();
            info.setCollectedNotesNum(info.getCollectedNotesNum() - 1);
            DistributeManager distributeManager = DistributeManager.companion.getInstance();
            // The manager or its provider may be null; in either case the board refresh is
            // skipped.
            if (distributeManager != null) {
                DistributeProvider distributeProvider = distributeManager.getDistributeProvider();
                if (distributeProvider != null) {
                    distributeProvider.sendBoardUpdateEvent();
                }
            }
        }
    }

    @Override
    public Object invoke(Object o) {
        // Generic entry point: a non-ApiResult argument fails this cast, and Unit is returned as
        // Function1 requires.
        invoke((ApiResult) o);
        return Unit.INSTANCE;
    }
}
