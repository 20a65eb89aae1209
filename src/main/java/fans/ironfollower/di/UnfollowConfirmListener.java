/*
 * Confirm-button handler for the unfollow dialog. It holds the controller, row position, user and
 * follow state captured when the dialog was shown. On click it starts the repository toggle,
 * scoped to the controller with AutoDispose, and routes success to FollowResultConsumer and errors
 * to the logger.
 */
package fans.ironfollower.di;

import android.content.DialogInterface;

import com.lorvodex.entities.BaseUserBean;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;

import app.notes.widgets.MatrixLogger;

import kotlin.jvm.internal.Intrinsics;

public final class UnfollowConfirmListener implements DialogInterface.OnClickListener {
    public final FansItemController controller;
    public final boolean followed;
    public final int position;
    public final BaseUserBean userBean;

    public UnfollowConfirmListener(FansItemController fansItemController, int position, BaseUserBean baseUserBean, boolean followed) {
        this.controller = fansItemController;
        this.position = position;
        this.userBean = baseUserBean;
        this.followed = followed;
    }

    /**
     * Gets the repository through getFansRepository, so a missing repository throws at click time
     * rather than when the dialog was shown.
     */
    public void onClick(DialogInterface dialogInterface, int i) {
        Object subscribeProxy = this.controller.getFansRepository().toggleFollowAt(this.position, this.userBean, this.followed).as(AutoDispose.autoDisposable(this.controller));
        Intrinsics.checkExpressionValueIsNotNull(subscribeProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) subscribeProxy).subscribe(new FollowResultConsumer(this), new FunctionConsumer(new UnfollowErrorLogReference(MatrixLogger.instance)));
    }
}
