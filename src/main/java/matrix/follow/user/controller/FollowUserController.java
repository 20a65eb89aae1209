/*
 * Drives the follow-user list by listening to the presenter's click stream. A row tap opens that
 * user's profile, and a button tap follows or unfollows; the repo's new list and diff are then
 * applied to the adapter. Unfollowing goes through a confirmation dialog while following happens
 * at once, and each path sends tracking events whose position is 1-based for search rows and
 * unchanged otherwise. Adapter, activity, repo and user id must be injected before use, because an
 * unset field fails when it is first read. Subscriptions are tied to the controller through
 * AutoDispose.
 */
package matrix.follow.user.controller;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.core.utils.rx.RxUtils;
import lorvodex.lifecycle.linker.Controller;
import app.notes.widgets.MatrixLogger;
import app.profile.ui.ProfileDialogs;
import app.follow.tracking.FollowTracker;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.android.xhscomm.router.RouterBuilder;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.profile.follow.user.repo.FollowUserRepo;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FollowUserController extends Controller<FollowUserPresenter, FollowUserController, FollowUserBinding> {
    /**
     * The static apply helpers only forward to the matching instance method. The listeners below
     * call them with the outer controller.
     */
    public static final void applyList(final FollowUserController controller, final Pair<? extends List<?>, ? extends DiffUtil.DiffResult> pair) {
        controller.updateList(pair);
    }

    public static final void applyItemClick(final FollowUserController controller, final FollowUserItemBinder.UserClickInfo clickInfo) {
        controller.onItemClick(clickInfo);
    }

    public static final void applyOpenProfile(final FollowUserController controller, final String userId, final String nickname, final int position, final boolean isSearchFollowUser) {
        controller.openOtherUserPage(userId, nickname, position, isSearchFollowUser);
    }

    public static final void applyFollow(final FollowUserController controller, final int position, final String followUserId, final boolean isFollow, final boolean isSearchFollowUser) {
        controller.requestFollow(position, followUserId, isFollow, isSearchFollowUser);
    }

    /**
     * Set by injection, not by the constructor, so these stay null until then.
     */
    public MultiTypeAdapter adapter;
    public XhsActivity activity;
    public FollowUserRepo repo;
    public String userId;

    /**
     * isFollow is the current state: true calls unfollowUser and false calls followUser, both with
     * false as the last argument. The repo result is a new list with its diff, applied on the main
     * thread, and the subscription is disposed with the controller's lifecycle. Errors go to
     * ErrorLogger, and no tracking is sent for them.
     */
    public final void requestFollow(final int position, final String followUserId, final boolean isFollow, final boolean isSearchFollowUser) {
        // a followed user gets unfollowed, any other user gets followed
        (isFollow ? this.repo.unfollowUser(followUserId, position, false) : this.repo.followUser(followUserId, position, false)).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(new Consumer<Pair<? extends List<?>, ? extends DiffUtil.DiffResult>>() {
            @Override
            public final void accept(final Pair<? extends List<?>, ? extends DiffUtil.DiffResult> pair) {
                applyList(FollowUserController.this, pair);
                // Tracking runs only after the list update succeeds. Search rows send 1-based
                // positions, so unfollowing a search row at position 0 reports
                // reportUserFollowCancel(1, id). Other rows report the toggle with the viewer id
                // from getUserId.
                if (isFollow) {
                    if (isSearchFollowUser) {
                        FollowTracker.INSTANCE.reportUserFollowCancel(position + 1, followUserId);
                        return;
                    }
                    FollowTracker.INSTANCE.reportFollowApiToggle(position, false, followUserId, FollowUserController.this.getUserId());
                }
                else {
                    if (isSearchFollowUser) {
                        FollowTracker.INSTANCE.reportUserImpression(position + 1, followUserId);
                        return;
                    }
                    FollowTracker.INSTANCE.reportFollowApiToggle(position, true, followUserId, FollowUserController.this.getUserId());
                }
            }
        }, (Consumer<? super Throwable>)ErrorLogger.INSTANCE);
    }

    /**
     * Opens the other-user route with uid and nickname, then tracks the click. An unset activity
     * throws before any navigation or tracking happens.
     */
    public final void openOtherUserPage(final String userId, final String nickname, final int position, final boolean isSearchFollowUser) {
        final RouterBuilder builder = Routers.build("xhsdiscover://other_user_page").withString("uid", userId).withString("nickname", nickname);
        final XhsActivity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        builder.open(activity);
        // Search rows report the opened user's id with a 1-based position; other rows also pass
        // the viewer's id from the field.
        if (isSearchFollowUser) {
            FollowTracker.INSTANCE.reportUserClick(position + 1, userId);
        }
        else {
            FollowTracker.INSTANCE.reportClick(position, userId, this.userId);
        }
    }

    public final void onItemClick(final FollowUserItemBinder.UserClickInfo clickInfo) {
        // For a followed user, non-search rows track the toggle-off event before the dialog
        // appears. The actual unfollow waits for the dialog's confirm button.
        if (clickInfo.getUserBean().isFollowed()) {
            if (!clickInfo.getUserBean().isSearchFollowUser()) {
                final FollowTracker tracker = FollowTracker.INSTANCE;
                final int position = clickInfo.getPos();
                final String followUserId = clickInfo.getUserBean().getUserid();
                final String currentUserId = this.userId;
                if (currentUserId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userId");
                    throw null;
                }
                tracker.reportFollowToggle(position, false, followUserId, currentUserId);
            }
            final ProfileDialogs.Companion companion = ProfileDialogs.Companion;
            final XhsActivity activity = this.activity;
            if (activity != null) {
                // asks for confirmation before unfollowing
                ((Dialog) companion.createUnfollowVendorDialog(activity, (DialogInterface.OnClickListener)new DialogInterface.OnClickListener() {
                    // Confirm passes the bean's current isFollowed into applyFollow, so a true
                    // value leads to unfollowUser. The search flag picks between a 1-based and a
                    // plain tracking call.
                    public final void onClick(final DialogInterface dialogInterface, final int which) {
                        applyFollow(FollowUserController.this, clickInfo.getPos(), clickInfo.getUserBean().getUserid(), clickInfo.getUserBean().isFollowed(), clickInfo.getUserBean().isSearchFollowUser());
                        if (clickInfo.getUserBean().isSearchFollowUser()) {
                            FollowTracker.INSTANCE.reportUserFollowView(clickInfo.getPos() + 1, clickInfo.getUserBean().getUserid());
                        }
                        else {
                            FollowTracker.INSTANCE.reportUnfollowConfirm(clickInfo.getPos(), clickInfo.getUserBean().getUserid(), FollowUserController.this.getUserId());
                        }
                    }
                }, (DialogInterface.OnClickListener)new DialogInterface.OnClickListener() {
                    // Cancel only sends tracking, and only for non-search rows. The follow state
                    // is left as it is.
                    public final void onClick(final DialogInterface dialogInterface, final int which) {
                        if (!clickInfo.getUserBean().isSearchFollowUser()) {
                            FollowTracker.INSTANCE.reportUnfollowCancel(clickInfo.getPos(), clickInfo.getUserBean().getUserid(), FollowUserController.this.getUserId());
                        }
                    }
                })).show();
                return;
            }
            // Reached only when activity is unset, so no dialog is shown.
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        else {
            // A user who is not yet followed is followed at once, without a dialog. Tracking is
            // sent right away rather than after the repo answers.
            applyFollow(this, clickInfo.getPos(), clickInfo.getUserBean().getUserid(), clickInfo.getUserBean().isFollowed(), clickInfo.getUserBean().isSearchFollowUser());
            if (clickInfo.getUserBean().isSearchFollowUser()) {
                FollowTracker.INSTANCE.reportUserExpose(clickInfo.getPos() + 1, clickInfo.getUserBean().getUserid());
            }
            else {
                final FollowTracker tracker = FollowTracker.INSTANCE;
                final int position = clickInfo.getPos();
                final String followUserId = clickInfo.getUserBean().getUserid();
                final String currentUserId = this.userId;
                if (currentUserId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userId");
                    throw null;
                }
                tracker.reportFollowToggle(position, true, followUserId, currentUserId);
            }
        }
    }

    /**
     * Items are replaced before the diff is dispatched, so the adapter's notify calls describe the
     * list it now holds. Reversing the order would make the notifications refer to the old items.
     * Both adapter reads throw when the field is unset.
     */
    public final void updateList(final Pair<? extends List<?>, ? extends DiffUtil.DiffResult> pair) {
        final MultiTypeAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.setItems((List<Object>)pair.getFirst());
        final DiffUtil.DiffResult diffResult = pair.getSecond();
        final MultiTypeAdapter targetAdapter = this.adapter;
        if (targetAdapter != null) {
            diffResult.dispatchUpdatesTo((RecyclerView.Adapter)targetAdapter);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public void onAttach(final Bundle bundle) {
        super.onAttach(bundle);
        // Subscribes once per attach, and AutoDispose ends the subscription with the controller's
        // lifecycle scope.
        final ObservableSubscribeProxy<FollowUserItemBinder.UserClickInfo> clicks = this.getPresenter().getClicks().as(AutoDispose.autoDisposable(this));
        RxUtils.subscribe(clicks, new Function1<FollowUserItemBinder.UserClickInfo, Unit>() {
            @Override
            public Unit invoke(final FollowUserItemBinder.UserClickInfo clickInfo) {
                // a click on the item opens the profile, a click on the button toggles following
                switch (clickInfo.getClickArea()) {
                    case USER_ITEM:
                        // The profile route uses the bean's getId and getNickname. The tracking in
                        // openOtherUserPage uses the same position and search flag.
                        applyOpenProfile(FollowUserController.this, clickInfo.getUserBean().getId(), clickInfo.getUserBean().getNickname(), clickInfo.getPos(), clickInfo.getUserBean().isSearchFollowUser());
                        break;
                    case FOLLOW_BUTTON:
                        applyItemClick(FollowUserController.this, clickInfo);
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Throws UninitializedPropertyAccessException while userId has not been injected.
     */
    public final String getUserId() {
        final String userId = this.userId;
        if (userId != null) {
            return userId;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userId");
        throw null;
    }

    /**
     * Shared error handler for repo calls. It logs the throwable through MatrixLogger and does not
     * rethrow, so a failed request ends without a list update.
     */
    public static final class ErrorLogger<T> implements Consumer<Throwable>
    {
        public static final ErrorLogger INSTANCE;

        public final void logError(final Throwable throwable) {
            Intrinsics.checkExpressionValueIsNotNull(throwable, "it");
            MatrixLogger.logErrorThrowable(throwable);
        }

        @Override
        public void accept(final Throwable throwable) {
            logError(throwable);
        }

        static {
            INSTANCE = new ErrorLogger();
        }
    }
}
