/*
 * Handles a successful follow toggle started from the unfollow confirmation dialog, reading the
 * position, user and follow state from the listener that created it. For each emitted pair it
 * records the follow result, then passes the new list and diff to the controller's
 * applyDiffResult, the same steps the immediate-follow path runs inline.
 */
package fans.ironfollower.di;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import matrix.track.IronFansTracker;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FollowResultConsumer<T> implements Consumer<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>> {
    public final UnfollowConfirmListener listener;

    public FollowResultConsumer(UnfollowConfirmListener unfollowConfirmListener) {
        this.listener = unfollowConfirmListener;
    }

    @Override
    public final void accept(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
        IronFansTracker.INSTANCE.trackFollowResult(this.listener.position, this.listener.userBean.getUserid(), this.listener.followed);
        FansItemController controller = this.listener.controller;
        Intrinsics.checkExpressionValueIsNotNull((Object) pair, "it");
        controller.applyDiffResult(pair, this.listener.followed, this.listener.userBean.getUserid(), this.listener.position);
    }
}
