/*
 * Drives one row of a fans list. It binds a follower record into the presenter and turns the
 * presenter's click streams into click-info objects that carry the bound user and the current row
 * position. It reacts to clicks by opening the user's page, recording tracking events or toggling
 * the follow state. A toggle goes through the fans repository, which emits a new list plus a
 * DiffUtil result that is pushed into the shared adapter. Unfollowing first asks for confirmation
 * in a dialog, while following starts at once.
 */
package fans.ironfollower.di;

import android.app.Dialog;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.android.xhscomm.router.RouterBuilder;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.entities.IronFollowerUserBean;
import com.lorvodex.matrix.v2.profile.fans.repo.FansDiffCalculator;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import app.core.account.AccountManager;

import fans.follow.FollowItemBinder;

import app.core.widgets.list.item.base.BaseController;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;

import app.profile.ui.ProfileDialogs;
import profile.fans.repo.FansRepository;
import app.notes.widgets.MatrixLogger;
import matrix.track.IronFansTracker;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.core.utils.rx.RxUtils;

import app.core.widgets.toast.ToastUtils;

public final class FansItemController extends BaseController<SyteLixPresenter, FansItemController, SyteLixRouter, IronFollowerUserBean> {
    /**
     * FansItemInjector assigns these four fields after construction. Each method that reads one
     * throws UninitializedPropertyAccessException, naming the field, if it is still null.
     */
    public XhsActivity activity;
    public MultiTypeAdapter adapter;
    public String currentUserId;
    public FansRepository fansRepository;
    /**
     * Holds the most recently bound row data. The click mappers read it when a click is emitted,
     * so a click reports the user bound last, not the user bound when the subscription was made.
     */
    public BaseUserBean currentUser = new BaseUserBean();

    public FansItemController() {
        // Loads the default position provider; the value is not kept
        NoPositionProvider noPositionProvider = NoPositionProvider.INSTANCE;
    }

    /**
     * Builds a route that carries the user's id as uid and the nickname, then opens it from the
     * injected activity. Fails with UninitializedPropertyAccessException if the activity was never
     * injected.
     */
    public final void openUserProfile(BaseUserBean baseUserBean) {
        RouterBuilder withString = Routers.build("xhsdiscover://other_user_page").withString("uid", baseUserBean.getId()).withString("nickname", baseUserBean.getNickname());
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            withString.open(xhsActivity);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Replaces the adapter's items with the list in the pair's first slot, then dispatches the
     * pair's DiffResult to the same adapter, so its change notifications match the list it now
     * holds.
     */
    public final void applyDiffResult(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair, boolean followed, String userId, int position) {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            multiTypeAdapter.setItems(pair.getFirst());
            DiffUtil.DiffResult diffResult = pair.getSecond();
            MultiTypeAdapter multiTypeAdapter2 = this.adapter;
            if (multiTypeAdapter2 != null) {
                diffResult.dispatchUpdatesTo(multiTypeAdapter2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * Runs on every row update. A null payload or an empty payload list means a full bind: the
     * presenter gets the user, whether the current user id is the signed-in account, and the row
     * position, and four click streams are subscribed. A FOLLOW payload only refreshes the follow
     * status. Any other payload just stores the data.
     */
    @Override
    public void onBindData(final Function0<Integer> position, IronFollowerUserBean ironFollowerUserBean, Object payload) {
        Intrinsics.checkParameterIsNotNull(position, "position");
        Intrinsics.checkParameterIsNotNull(ironFollowerUserBean, "data");
        // Stored before either branch, so clicks on subscriptions from earlier binds report this
        // newest user.
        this.currentUser = ironFollowerUserBean;
        if (payload == null || ((payload instanceof List) && ((List) payload).isEmpty())) {
            SyteLixPresenter presenter = getPresenter();
            AccountManager accountManager = AccountManager.INSTANCE;
            // currentUserId must be injected before the first full bind. If it is null, this
            // throws UninitializedPropertyAccessException and no subscription is made.
            String userId = this.currentUserId;
            if (userId != null) {
                // position is a function rather than a fixed int, and each mapper invokes it
                // again, so a click reports whatever the function returns at click time. For
                // example, a row bound at 5 whose function later returns 3 reports 3.
                presenter.bindUser(ironFollowerUserBean, accountManager.isMe(userId), position.invoke().intValue());
                // Avatar clicks open the user's page through onItemClick, the same handler the
                // throttled root clicks use below.
                Observable map = getPresenter().avatarClicks().map(new Function<Unit, FollowItemBinder.FansClickInfo>() {
                    public final FollowItemBinder.FansClickInfo apply(Unit unit) {
                        Intrinsics.checkParameterIsNotNull(unit, "it");
                        return new FollowItemBinder.FansClickInfo(FansItemController.this.currentUser, position.invoke().intValue());
                    }
                });
                Intrinsics.checkExpressionValueIsNotNull((Object) map, "presenter.ironAvatarClic\u2026position())\n            }");
                // Adapts onItemClick to the Function1 that subscribeWithScope expects. The name
                // and signature strings only describe the reference and do not change which method
                // invoke calls.
                final class ItemClicksReference extends FunctionReference implements Function1 {
                    public ItemClicksReference(FansItemController controller) {
                        super(1, controller);
                    }

                    public final void invoke(FollowItemBinder.FansClickInfo clickInfo) {
                        Intrinsics.checkParameterIsNotNull(clickInfo, "p1");
                        ((FansItemController) this.receiver).onItemClick(clickInfo);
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
                        return "onFansItemClicks(Lcom/lorvodex/matrix/v2/profile/fans/itembinder/fansitem/FansItemBinder$FansClickInfo;)V";
                    }

                    /**
                     * The untyped invoke casts its argument and returns Unit, so a value of
                     * another type fails with ClassCastException.
                     */
                    @Override
                    public Object invoke(Object obj) {
                        invoke((FollowItemBinder.FansClickInfo) obj);
                        return Unit.INSTANCE;
                    }
                }
                // Passes this controller as the scope for the subscription.
                RxUtils.subscribeWithScope(map, this, new ItemClicksReference(this));
                // Unthrottled root clicks are routed to onItemAttach.
                Observable map2 = getPresenter().rootClicks().map(new Function<Unit, FollowItemBinder.FansClickInfo>() {
                    public final FollowItemBinder.FansClickInfo apply(Unit unit) {
                        Intrinsics.checkParameterIsNotNull(unit, "it");
                        return new FollowItemBinder.FansClickInfo(FansItemController.this.currentUser, position.invoke().intValue());
                    }
                });
                Intrinsics.checkExpressionValueIsNotNull((Object) map2, "presenter.ironItemAttach\u2026position())\n            }");
                final class ItemAttachesReference extends FunctionReference implements Function1 {
                    public ItemAttachesReference(FansItemController controller) {
                        super(1, controller);
                    }

                    public final void invoke(FollowItemBinder.FansClickInfo clickInfo) {
                        Intrinsics.checkParameterIsNotNull(clickInfo, "p1");
                        ((FansItemController) this.receiver).onItemAttach(clickInfo);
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
                        return "onFansItemAttaches(Lcom/lorvodex/matrix/v2/profile/fans/itembinder/fansitem/FansItemBinder$FansClickInfo;)V";
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((FollowItemBinder.FansClickInfo) obj);
                        return Unit.INSTANCE;
                    }
                }
                RxUtils.subscribeWithScope(map2, this, new ItemAttachesReference(this));
                // Follow-button clicks go to onFollowClick, which records the click and then
                // either refuses a self-follow or toggles the follow state.
                Observable map3 = getPresenter().followClicks().map(new Function<Unit, FollowItemBinder.FansClickInfo>() {
                    public final FollowItemBinder.FansClickInfo apply(Unit unit) {
                        Intrinsics.checkParameterIsNotNull(unit, "it");
                        return new FollowItemBinder.FansClickInfo(FansItemController.this.currentUser, position.invoke().intValue());
                    }
                });
                Intrinsics.checkExpressionValueIsNotNull((Object) map3, "presenter.ironFollowClic\u2026position())\n            }");
                final class FollowClicksReference extends FunctionReference implements Function1 {
                    public FollowClicksReference(FansItemController controller) {
                        super(1, controller);
                    }

                    public final void invoke(FollowItemBinder.FansClickInfo clickInfo) {
                        Intrinsics.checkParameterIsNotNull(clickInfo, "p1");
                        ((FansItemController) this.receiver).onFollowClick(clickInfo);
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
                        return "onFollowClicks(Lcom/lorvodex/matrix/v2/profile/fans/itembinder/fansitem/FansItemBinder$FansClickInfo;)V";
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((FollowItemBinder.FansClickInfo) obj);
                        return Unit.INSTANCE;
                    }
                }
                RxUtils.subscribeWithScope(map3, this, new FollowClicksReference(this));
                // Throttled root clicks share onItemClick with avatar clicks, so both open the
                // profile and record an item click.
                Observable map4 = getPresenter().rootClicksThrottled().map(new Function<Unit, FollowItemBinder.FansClickInfo>() {
                    public final FollowItemBinder.FansClickInfo apply(Unit unit) {
                        Intrinsics.checkParameterIsNotNull(unit, "it");
                        return new FollowItemBinder.FansClickInfo(FansItemController.this.currentUser, position.invoke().intValue());
                    }
                });
                Intrinsics.checkExpressionValueIsNotNull((Object) map4, "presenter.ironViewClickE\u2026position())\n            }");
                final class ViewClicksReference extends FunctionReference implements Function1 {
                    public ViewClicksReference(FansItemController controller) {
                        super(1, controller);
                    }

                    public final void invoke(FollowItemBinder.FansClickInfo clickInfo) {
                        Intrinsics.checkParameterIsNotNull(clickInfo, "p1");
                        ((FansItemController) this.receiver).onItemClick(clickInfo);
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
                        return "onFansItemClicks(Lcom/lorvodex/matrix/v2/profile/fans/itembinder/fansitem/FansItemBinder$FansClickInfo;)V";
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((FollowItemBinder.FansClickInfo) obj);
                        return Unit.INSTANCE;
                    }
                }
                RxUtils.subscribeWithScope(map4, this, new ViewClicksReference(this));
                // Records an impression once per full bind, using the position read at bind time.
                IronFansTracker.INSTANCE.trackImpression(position.invoke().intValue(), ironFollowerUserBean.getId());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("currentUserId");
                throw null;
            }
        }
        // Compared by identity with the FOLLOW marker, so a list that merely contains it does not
        // match. This path leaves the click subscriptions alone.
        if (payload == FansDiffCalculator.Payload.FOLLOW) {
            SyteLixPresenter presenter2 = getPresenter();
            AccountManager accountManager2 = AccountManager.INSTANCE;
            String userId2 = this.currentUserId;
            if (userId2 != null) {
                // Refreshes only the follow state, passing whether the current user id is the
                // signed-in account.
                presenter2.bindFollowStatus(ironFollowerUserBean, accountManager2.isMe(userId2));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("currentUserId");
                throw null;
            }
        }
    }

    public final void onItemAttach(FollowItemBinder.FansClickInfo clickInfo) {
    }

    /**
     * followed is the user's follow state as read from the bean. When it is true, an unfollow
     * confirmation dialog is shown and the repository is called only from its confirm listener.
     * When it is false, the repository is called right away. Both paths subscribe under
     * AutoDispose with this controller as scope, track the result, hand the emitted list and diff
     * to applyDiffResult, and send errors to the logger's error method.
     */
    public final void toggleFollow(final boolean followed, final BaseUserBean userBean, final int position) {
        if (followed) {
            ProfileDialogs.Companion companion = ProfileDialogs.Companion;
            XhsActivity xhsActivity = this.activity;
            if (xhsActivity != null) {
                ((Dialog) companion.createUnfollowVendorDialog(xhsActivity, new UnfollowConfirmListener(this, position, userBean, followed), new ProfileDialogs.NoOpClickListener())).show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            FansRepository fansRepository = this.fansRepository;
            if (fansRepository != null) {
                // toggleFollowAt takes the row position, the user and the current state.
                // AutoDispose disposes the subscription when this controller's scope ends.
                Object subscribeProxy = fansRepository.toggleFollowAt(position, userBean, followed).as(AutoDispose.autoDisposable(this));
                Intrinsics.checkExpressionValueIsNotNull(subscribeProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
                ((ObservableSubscribeProxy) subscribeProxy).subscribe(new Consumer<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>>() {
                    @Override
                    public final void accept(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
                        // Tracking runs only on a successful emission and before the list is
                        // updated. An error goes to the second consumer instead.
                        IronFansTracker.INSTANCE.trackFollowResult(position, userBean.getUserid(), followed);
                        FansItemController fansItemController = FansItemController.this;
                        Intrinsics.checkExpressionValueIsNotNull((Object) pair, "it");
                        fansItemController.applyDiffResult(pair, followed, userBean.getUserid(), position);
                    }
                }, new FunctionConsumer(new FollowErrorLogReference(MatrixLogger.instance)));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fansRepository");
                throw null;
            }
        }
    }

    /**
     * Opens the clicked user's page first, then records the click with the position carried in the
     * click info.
     */
    public final void onItemClick(FollowItemBinder.FansClickInfo clickInfo) {
        openUserProfile(clickInfo.getUserBean());
        IronFansTracker.INSTANCE.trackItemClick(clickInfo.getPosition(), clickInfo.getUserBean().getId());
    }

    /**
     * The click is tracked before the self check, so attempts to follow oneself are still
     * recorded. isMe compares the row's user id with the signed-in account; on a match a toast
     * from the activity's strings is shown instead of toggling.
     */
    public final void onFollowClick(FollowItemBinder.FansClickInfo clickInfo) {
        IronFansTracker.INSTANCE.trackFollowClick(clickInfo.getPosition(), clickInfo.getUserBean().getUserid(), clickInfo.getUserBean().isFollowed());
        if (AccountManager.INSTANCE.isMe(clickInfo.getUserBean().getUserid())) {
            XhsActivity xhsActivity = this.activity;
            if (xhsActivity != null) {
                ToastUtils.showToast(xhsActivity.getString(R.string.matrix_profile_user_follow_self));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            toggleFollow(clickInfo.getUserBean().isFollowed(), clickInfo.getUserBean(), clickInfo.getPosition());
        }
    }

    /**
     * Lets UnfollowConfirmListener reach the repository with the same uninitialized check the
     * other methods use on this field.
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
