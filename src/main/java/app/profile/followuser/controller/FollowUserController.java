/*
 * Handles clicks on the rows of a follow-user list and turns each one into navigation, a follow or
 * an unfollow. onAttach subscribes to the presenter's click stream, and each click goes through
 * ItemClickHandler, which either opens the user's page or calls handleFollowClick. Unfollowing
 * asks for confirmation in a dialog first; following does not. Both paths end in toggleFollow,
 * which asks the repo for the changed list and its diff and applies them through updateList. Each
 * step reports a tracking action with the item's position, user id and track id. The injected
 * fields are read only when clicks arrive or results come back, so they must be set before then.
 */
package app.profile.followuser.controller;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.profile.follow.user.repo.FollowUserRepo;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import app.follow.tracking.FollowTracker;
import lorvodex.lifecycle.linker.Controller;
import app.profile.followuser.controller.FollowUserItemBinder.RecommendUserClickInfo;
import app.profile.ui.ProfileDialogs;
import tracker.model.ActionType;
import app.core.utils.rx.RxUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FollowUserController extends Controller<FollowUserPresenter, FollowUserController, FollowUserLinker> {
    /**
     * Context used to build the unfollow dialog and to open the user page route.
     */
    public XhsActivity activity;
    /**
     * Source of the follow and unfollow streams; each emits the updated item list paired with its
     * diff.
     */
    public FollowUserRepo repo;
    /**
     * Written by FollowUserControllerInjector.setUserId.
     */
    public String profileUserId;
    /**
     * Receives each new list and its diff in updateList.
     */
    public MultiTypeAdapter adapter;

    /**
     * Replaces the adapter's items and then dispatches the diff. The items must be set first so
     * that the change notifications sent by the diff refer to positions in the new list.
     */
    public final void updateList(Pair<List<Object>, DiffUtil.DiffResult> pair) {
        this.adapter.setItems(pair.getFirst());
        DiffUtil.DiffResult diffResult = pair.getSecond();
        diffResult.dispatchUpdatesTo(this.adapter);
    }

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // AutoDispose binds the click subscription to this controller's lifecycle, so clicks stop
        // being handled once the controller's scope ends.
        ObservableSubscribeProxy<RecommendUserClickInfo> proxy = getPresenter().getItemClicks().as(AutoDispose.<RecommendUserClickInfo>autoDisposable(this));
        RxUtils.subscribe(proxy, new ItemClickHandler());
    }

    /**
     * Kotlin function object of arity 1 (the super(1) argument) that RxUtils.subscribe calls for
     * each click.
     */
    public final class ItemClickHandler extends Lambda implements Function1 {
        public ItemClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            return invoke((RecommendUserClickInfo) o);
        }

        /**
         * Returns Unit.INSTANCE because a Function1 must return a value.
         */
        public Unit invoke(RecommendUserClickInfo recommendUserClickInfo) {
            onItemClick(recommendUserClickInfo);
            return Unit.INSTANCE;
        }

        public final void onItemClick(RecommendUserClickInfo recommendUserClickInfo) {
            // Maps the clicked area through the enum switch table. Value 1 opens the clicked
            // user's page, value 2 handles the follow button, and any other value is ignored.
            int i = WhenMappings.$EnumSwitchMapping$0[recommendUserClickInfo.getArea().ordinal()];
            if (i != 1) {
                if (i == 2) {
                    FollowUserController.this.handleFollowClick(recommendUserClickInfo);
                }
            } else {
                FollowUserController followUserController = FollowUserController.this;
                String userId = recommendUserClickInfo.getItem().userid;
                String nickname = recommendUserClickInfo.getItem().nickname;
                followUserController.openUserPage(userId, nickname, recommendUserClickInfo.getPosition(), recommendUserClickInfo.getItem().trackId);
            }
        }
    }

    /**
     * The choice rests on the item's current isFollowed flag: followed users get a confirmation
     * dialog, and the rest are followed straight away.
     */
    public final void handleFollowClick(final RecommendUserClickInfo recommendUserClickInfo) {
        if (recommendUserClickInfo.getItem().isFollowed()) {
            // The unfollow event is reported as soon as the button is pressed, before the user
            // confirms or cancels; the dialog's buttons then add unfollow_confirm or
            // unfollow_cancel.
            FollowTracker.INSTANCE.reportActionWithTrack(ActionType.unfollow, recommendUserClickInfo.getPosition(), recommendUserClickInfo.getItem().userid, recommendUserClickInfo.getItem().trackId);
            ProfileDialogs.Companion companion = ProfileDialogs.Companion;
            XhsActivity xhsActivity = this.activity;
            ((Dialog) companion.createUnfollowVendorDialog(xhsActivity, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    // isFollowed is read again when the confirm button is pressed, so toggleFollow
                    // gets the item's state at that moment, not the state when the dialog opened.
                    FollowUserController followUserController = FollowUserController.this;
                    int position = recommendUserClickInfo.getPosition();
                    String userId = recommendUserClickInfo.getItem().userid;
                    followUserController.toggleFollow(position, userId, recommendUserClickInfo.getItem().isFollowed(), recommendUserClickInfo.getItem().trackId);
                    FollowTracker.INSTANCE.reportActionWithTrack(ActionType.unfollow_confirm, recommendUserClickInfo.getPosition(), recommendUserClickInfo.getItem().userid, recommendUserClickInfo.getItem().trackId);
                }
            }, new UnfollowCancelListener(recommendUserClickInfo))).show();
            // Stops the follow branch below from running; on this path the toggle happens only
            // from the confirm listener.
            return;
        }
        // Not followed: follow at once with no dialog. The follow event is reported after
        // toggleFollow subscribes, and follow_api is reported only when the repo emits.
        FollowUserController followUserController = FollowUserController.this;
        int position = recommendUserClickInfo.getPosition();
        String userId = recommendUserClickInfo.getItem().userid;
        followUserController.toggleFollow(position, userId, recommendUserClickInfo.getItem().isFollowed(), recommendUserClickInfo.getItem().trackId);
        FollowTracker.INSTANCE.reportActionWithTrack(ActionType.follow, recommendUserClickInfo.getPosition(), recommendUserClickInfo.getItem().userid, recommendUserClickInfo.getItem().trackId);
    }

    /**
     * The flag isFollowed selects the direction: true unfollows and false follows. The repo emits the new
     * list together with its diff. Results are handled on the main thread because updateList
     * touches the adapter.
     */
    public final void toggleFollow(final int position, final String userId, final boolean isFollowed, final String trackId) {
        Observable<Pair<List<Object>, DiffUtil.DiffResult>> followUser;
        // the trailing arguments leave the repository's third parameter at its default value
        if (isFollowed) {
            followUser = this.repo.unfollowUser(userId, position, false);
        } else {
            followUser = this.repo.followUser(userId, position, false);
        }
        Observable<Pair<List<Object>, DiffUtil.DiffResult>> observable = followUser.observeOn(AndroidSchedulers.mainThread());
        // AutoDispose ends this subscription with the controller's lifecycle, so a result that
        // arrives later is dropped instead of reaching the adapter.
        ObservableSubscribeProxy<Pair<List<Object>, DiffUtil.DiffResult>> proxy = observable.as(AutoDispose.<Pair<List<Object>, DiffUtil.DiffResult>>autoDisposable(this));
        proxy.subscribe(new Consumer<Pair<List<Object>, DiffUtil.DiffResult>>() {
            @Override
            public final void accept(Pair<List<Object>, DiffUtil.DiffResult> pair) {
                FollowUserController followUserController = FollowUserController.this;
                followUserController.updateList(pair);
                // isFollowed is the state before the toggle, so true reports unfollow_api and
                // false reports follow_api. These are reported only on emitted results; errors go
                // to ErrorLogger instead.
                if (isFollowed) {
                    FollowTracker.INSTANCE.reportActionWithTrack(ActionType.unfollow_api, position, userId, trackId);
                } else {
                    FollowTracker.INSTANCE.reportActionWithTrack(ActionType.follow_api, position, userId, trackId);
                }
            }
        }, ErrorLogger.INSTANCE);
    }

    /**
     * Builds the other-user page route with uid and nickname extras and opens it from the
     * activity, then reports a click with the row's position and track id.
     */
    public final void openUserPage(String userId, String nickname, int position, String trackId) {
        Routers.build("xhsdiscover://other_user_page").withString("uid", userId).withString("nickname", nickname).open(this.activity);
        FollowTracker.INSTANCE.reportActionWithTrack(ActionType.click, position, userId, trackId);
    }
}
