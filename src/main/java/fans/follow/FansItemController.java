/*
 * Reacts to user actions on one row of a fans list. Row views, row clicks, avatar clicks and
 * follow-button clicks arrive as presenter streams that onAttach subscribes to, and each event is
 * logged through FollowTracker before the controller acts on it. Row and avatar clicks open the
 * user's profile page. A follow click is refused when the row is the signed-in user; otherwise it
 * either sends a follow request through a login gate or asks for confirmation before unfollowing.
 * Both follow paths call the repository and pass the new list and diff to dispatchFansDiff, which
 * updates the adapter.
 */
package fans.follow;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import app.core.account.AccountManager;
import app.core.account.login.HapticFeedbackTask;
import app.core.account.login.PlayerLoginGate;
import com.lorvodex.android.xhscomm.router.RouterBuilder;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import lorvodex.lifecycle.linker.Controller;
import com.lorvodex.matrix.R;
import app.profile.ui.ProfileDialogs;
import app.follow.util.track.FollowTracker;
import profile.fans.repo.FansRepository;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import app.core.utils.rx.RxUtils;
import app.core.widgets.toast.ToastUtils;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * The fields are filled by FansItemInjector, not by the constructor. They act like Kotlin lateinit
 * properties, so reading one that is still null throws UninitializedPropertyAccessException.
 */
public final class FansItemController extends Controller<FansItemPresenter, FansItemController, FansItemPresenterComponent> {
    public XhsActivity activity;
    public MultiTypeAdapter adapter;
    /**
     * The signed-in user's id, passed to every tracking call; each dispatch method throws if it is
     * unset.
     */
    public String currentUserId;
    /**
     * The fan total as a decimal string. It must parse as an int, because the lazy check passes it
     * to Integer.parseInt.
     */
    public String fansCountNum;
    public FansRepository fansRepository;
    /**
     * Caches the show-fan-number decision. It is computed on first read, so changing fansCountNum
     * afterwards no longer affects adjustIndex.
     */
    public final Lazy isShowFanNumLazy$delegate;

    public FansItemController() {
        // The fan count is shown once it reaches 10000
        final class IsShowFanNumInitializer extends Lambda<Boolean> implements Function0<Boolean> {
            public IsShowFanNumInitializer() {
                super(0);
            }

            @Override
            public Boolean invoke() {
                return isFanCountLarge();
            }

            public final boolean isFanCountLarge() {
                // Integer.parseInt throws NumberFormatException for non-numeric text. "9999" gives
                // false and "10000" gives true.
                if (Integer.parseInt(FansItemController.this.getFansCountNum()) >= 10000) {
                    return true;
                }
                return false;
            }
        }
        // Kotlin's default lazy is synchronized, so a successful parse runs only once. If the
        // parse throws, nothing is cached and the next read tries again.
        isShowFanNumLazy$delegate = LazyKt.lazy(new IsShowFanNumInitializer());
    }

    /**
     * Takes the same steps as dispatchFansItemClick: it tracks the tap with the shifted index,
     * then opens the profile. A missing currentUserId throws before either step runs.
     */
    public final void dispatchAvatarClick(FollowItemBinder.FansClickInfo clickInfo) {
        BaseUserBean userBean = clickInfo.getUserBean();
        String userid = userBean.getUserid();
        int adjustIndex = adjustIndex(clickInfo.getPosition());
        String userId = this.currentUserId;
        if (userId != null) {
            FollowTracker.trackUserFollow(userid, adjustIndex, userId);
            openUserPage(userBean);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currentUserId");
        throw null;
    }

    /**
     * Applies a repository result after a follow or unfollow. pair.first is the full new item list
     * and pair.second is the DiffUtil result computed against the previous list; userid, followed
     * and position are used only for tracking.
     */
    public final void dispatchFansDiff(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair, boolean followed, String userid, int position) {
        int adjustIndex = adjustIndex(position);
        String userId = this.currentUserId;
        if (userId != null) {
            FollowTracker.trackFollowAction(userid, adjustIndex, userId, followed);
            MultiTypeAdapter multiTypeAdapter = this.adapter;
            if (multiTypeAdapter != null) {
                // The new list is set before the diff is dispatched, because the adapter reads its
                // items when the change notifications rebind rows. Dispatching first would bind
                // rows against the old list.
                multiTypeAdapter.setItems(pair.getFirst());
                DiffUtil.DiffResult second = pair.getSecond();
                MultiTypeAdapter multiTypeAdapter2 = this.adapter;
                if (multiTypeAdapter2 != null) {
                    second.dispatchUpdatesTo(multiTypeAdapter2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("currentUserId");
            throw null;
        }
    }

    /**
     * Handles each event from the presenter's itemAttaches stream. It only records a trackUserFans
     * event and changes no state.
     */
    public final void dispatchFansItemAttach(FollowItemBinder.FansClickInfo clickInfo) {
        String userid = clickInfo.getUserBean().getUserid();
        String userId = this.currentUserId;
        if (userId != null) {
            FollowTracker.trackUserFans(userid, userId, adjustIndex(clickInfo.getPosition()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("currentUserId");
            throw null;
        }
    }

    public final void dispatchFansItemClick(FollowItemBinder.FansClickInfo clickInfo) {
        BaseUserBean userBean = clickInfo.getUserBean();
        String userid = userBean.getUserid();
        int adjustIndex = adjustIndex(clickInfo.getPosition());
        String userId = this.currentUserId;
        if (userId != null) {
            FollowTracker.trackUserFollow(userid, adjustIndex, userId);
            openUserPage(userBean);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currentUserId");
        throw null;
    }

    /**
     * Unlike the other handlers, this one passes the row position to tracking as it is, without
     * adjustIndex.
     */
    public final void dispatchFollowClick(FollowItemBinder.FansClickInfo clickInfo) {
        String userid = clickInfo.getUserBean().getUserid();
        int position = clickInfo.getPosition();
        String userId = this.currentUserId;
        if (userId != null) {
            // isFollowed is the state before the tap, so true here leads to the unfollow path in
            // handleFollowToggle.
            FollowTracker.trackFollowIncrement(userid, position, userId, clickInfo.getUserBean().isFollowed());
            // Following oneself is refused with a toast, and no request is sent.
            if (AccountManager.isCurrentUser(clickInfo.getUserBean().getUserid())) {
                XhsActivity xhsActivity = this.activity;
                if (xhsActivity != null) {
                    String string = xhsActivity.getString(R.string.matrix_profile_user_follow_self);
                    ToastUtils.showToast(string);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            handleFollowToggle(clickInfo.getUserBean().isFollowed(), clickInfo.getUserBean(), clickInfo.getPosition());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("currentUserId");
            throw null;
        }
    }

    // Tracking index; shifted by one while the fan count is not shown
    public final int adjustIndex(int i) {
        // Example: with fansCountNum "500", a row at position 3 is tracked as 4; with "12000" it
        // stays 3.
        return isShowFanNum() ? i : i + 1;
    }

    /**
     * Opens the other-user page through a deep link. uid is taken from getId(), not from the
     * getUserid() value that tracking uses.
     */
    public final void openUserPage(BaseUserBean baseUserBean) {
        RouterBuilder withString = Routers.build("xhsdiscover://other_user_page").withString("uid", baseUserBean.getId()).withString("nickname", baseUserBean.getNickname());
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            withString.open(xhsActivity);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // Each stream is bound to this controller through AutoDispose, so its subscription is
        // disposed when the controller's scope ends.
        Object attaches = getPresenter().itemAttaches().as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(attaches, "this.`as`(AutoDispose.autoDisposable(provider))");
        // A Kotlin function-reference object. getName, getOwner and getSignature only describe it;
        // invoke casts the event and forwards it to dispatchFansItemAttach on the controller held
        // as receiver.
        final class FansItemAttachReference extends FunctionReference implements Function1 {
            public FansItemAttachReference(FansItemController controller) {
                super(1, controller);
            }

            @Override
            public final String getName() {
                return "onFansItemAttaches";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(FansItemController.class);
            }

            @Override
            public final String getSignature() {
                return "onFansItemAttaches(Lcom/lorvodex/matrix/v2/profile/fans/itembinder/fansitem/FollowItemBinder$FansClickInfo;)V";
            }

            @Override
            public Object invoke(Object clickInfo) {
                invoke((FollowItemBinder.FansClickInfo) clickInfo);
                return Unit.INSTANCE;
            }

            public final void invoke(FollowItemBinder.FansClickInfo clickInfo) {
                Intrinsics.checkParameterIsNotNull(clickInfo, "p1");
                ((FansItemController) this.receiver).dispatchFansItemAttach(clickInfo);
            }
        }
        RxUtils.subscribeSafe((ObservableSubscribeProxy) attaches, new FansItemAttachReference(this));
        // Row clicks go to dispatchFansItemClick. The avatar and follow-button streams below use
        // the same pattern, each with its own reference class and dispatch method.
        Object itemClicks = getPresenter().itemClicks().as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(itemClicks, "this.`as`(AutoDispose.autoDisposable(provider))");
        final class FansItemClickReference extends FunctionReference implements Function1 {
            public FansItemClickReference(FansItemController controller) {
                super(1, controller);
            }

            @Override
            public final String getName() {
                return "onFansItemClicks";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(FansItemController.class);
            }

            @Override
            public final String getSignature() {
                return "onFansItemClicks(Lcom/lorvodex/matrix/v2/profile/fans/itembinder/fansitem/FollowItemBinder$FansClickInfo;)V";
            }

            @Override
            public Object invoke(Object clickInfo) {
                invoke((FollowItemBinder.FansClickInfo) clickInfo);
                return Unit.INSTANCE;
            }

            public final void invoke(FollowItemBinder.FansClickInfo clickInfo) {
                Intrinsics.checkParameterIsNotNull(clickInfo, "p1");
                ((FansItemController) this.receiver).dispatchFansItemClick(clickInfo);
            }
        }
        RxUtils.subscribeSafe((ObservableSubscribeProxy) itemClicks, new FansItemClickReference(this));
        Object avatarClicks = getPresenter().avatarClicks().as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(avatarClicks, "this.`as`(AutoDispose.autoDisposable(provider))");
        final class FansAvatarClickReference extends FunctionReference implements Function1 {
            public FansAvatarClickReference(FansItemController controller) {
                super(1, controller);
            }

            @Override
            public final String getName() {
                return "onFansAvatarClicks";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(FansItemController.class);
            }

            @Override
            public final String getSignature() {
                return "onFansAvatarClicks(Lcom/lorvodex/matrix/v2/profile/fans/itembinder/fansitem/FollowItemBinder$FansClickInfo;)V";
            }

            @Override
            public Object invoke(Object clickInfo) {
                invoke((FollowItemBinder.FansClickInfo) clickInfo);
                return Unit.INSTANCE;
            }

            public final void invoke(FollowItemBinder.FansClickInfo clickInfo) {
                Intrinsics.checkParameterIsNotNull(clickInfo, "p1");
                ((FansItemController) this.receiver).dispatchAvatarClick(clickInfo);
            }
        }
        RxUtils.subscribeSafe((ObservableSubscribeProxy) avatarClicks, new FansAvatarClickReference(this));
        Object followClicks = getPresenter().followClicks().as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(followClicks, "this.`as`(AutoDispose.autoDisposable(provider))");
        final class FollowClickReference extends FunctionReference implements Function1 {
            public FollowClickReference(FansItemController controller) {
                super(1, controller);
            }

            @Override
            public final String getName() {
                return "onFollowClicks";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(FansItemController.class);
            }

            @Override
            public final String getSignature() {
                return "onFollowClicks(Lcom/lorvodex/matrix/v2/profile/fans/itembinder/fansitem/FollowItemBinder$FansClickInfo;)V";
            }

            @Override
            public Object invoke(Object clickInfo) {
                invoke((FollowItemBinder.FansClickInfo) clickInfo);
                return Unit.INSTANCE;
            }

            public final void invoke(FollowItemBinder.FansClickInfo clickInfo) {
                Intrinsics.checkParameterIsNotNull(clickInfo, "p1");
                ((FansItemController) this.receiver).dispatchFollowClick(clickInfo);
            }
        }
        RxUtils.subscribeSafe((ObservableSubscribeProxy) followClicks, new FollowClickReference(this));
    }

    /**
     * followed is the row's state before the tap. If it is false, the follow request is queued on
     * the login gate so it runs after sign-in. If it is true, a confirmation dialog is shown and
     * the unfollow runs from its listener.
     */
    public final void handleFollowToggle(boolean followed, BaseUserBean baseUserBean, int position) {
        if (!followed) {
            PlayerLoginGate playerLoginGate = PlayerLoginGate.INSTANCE;
            // Captures position, user and current state so the request can run later, once the
            // gate lets it through.
            final FollowRequestAction followRequestAction = new FollowRequestAction(this, position, baseUserBean, followed);
            playerLoginGate.runAfterLogin(followRequestAction);
            XhsActivity xhsActivity = this.activity;
            if (xhsActivity != null) {
                // Registers a HapticFeedbackTask, bound to the activity, on the same gate.
                playerLoginGate.addTask(new HapticFeedbackTask(xhsActivity, 4));
                // check() comes last so that the gate already holds both the follow action and the
                // task.
                playerLoginGate.check();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        ProfileDialogs.Companion dialogs = ProfileDialogs.Companion;
        XhsActivity xhsActivity2 = this.activity;
        if (xhsActivity2 != null) {
            // The first listener sends the unfollow request. The second does nothing, so that
            // choice leaves the row unchanged.
            dialogs.createUnfollowVendorDialog(xhsActivity2, new FollowDialogListener(this, position, baseUserBean, followed), new ProfileDialogs.NoOpClickListener()).show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Reads the lazy delegate. The first call parses fansCountNum and throws if it is unset or not
     * numeric.
     */
    public final boolean isShowFanNum() {
        Lazy lazy = this.isShowFanNumLazy$delegate;
        return ((Boolean) lazy.getValue()).booleanValue();
    }

    /**
     * Returns the injected count, or throws UninitializedPropertyAccessException if it was never
     * set.
     */
    public final String getFansCountNum() {
        String countNum = this.fansCountNum;
        if (countNum != null) {
            return countNum;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fansCountNum");
        throw null;
    }

    /**
     * FollowDialogListener and FollowRequestAction use this to reach toggleFollowAt; it throws if
     * the repository has not been injected.
     */
    public final FansRepository getFansRepository() {
        FansRepository fansRepository = this.fansRepository;
        if (fansRepository != null) {
            return fansRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fansRepository");
        throw null;
    }
}
