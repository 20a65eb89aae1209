/*
 * Controls the followed topics-and-boards screen. Once its activity, adapter and user id are
 * injected, attaching it records a follow-tab tracking event and then wires the presenter's view
 * pager and back-click stream. A back click finishes the host activity, and AutoDispose ties that
 * subscription to this controller. The getters and onAttach throw
 * UninitializedPropertyAccessException when injection has not run, so inject() must happen before
 * attach.
 */
package app.follow.lambdas;

import android.os.Bundle;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.follow.MyFollowAdapter;
import com.lorvodex.xhstheme.arch.BaseActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.account.AccountManager;
import lorvodex.lifecycle.linker.Controller;
import app.core.utils.rx.RxUtils;

public final class FollowTopicsAndBoardsController extends Controller<FollowTopicsAndBoardsPresenter, FollowTopicsAndBoardsController, FollowTopicsAndBoardsLinker> {
    public XhsActivity activity;
    public MyFollowAdapter adapter;
    public String userId;

    /**
     * Kotlin lateinit-style accessor: throws instead of returning null when no activity was
     * injected. FinishAction reaches the activity through this method.
     */
    public final XhsActivity getActivity() {
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            return xhsActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * FollowTopicsAndBoardsLinker appends its child pages to this adapter's view list, so the
     * adapter must be injected before the linker attaches them.
     */
    public final MyFollowAdapter getAdapter() {
        MyFollowAdapter myFollowAdapter = this.adapter;
        if (myFollowAdapter != null) {
            return myFollowAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        FollowRequests companion = FollowRequests.INSTANCE;
        XhsActivity xhsActivity = this.activity;
        String str = "";
        if (xhsActivity != null) {
            // The localized follow-tag label is the first argument of the tracking call. The null
            // check guards the Kotlin non-null contract of getString.
            String string = xhsActivity.getString(R.string.matrix_my_follow_tag);
            Intrinsics.checkExpressionValueIsNotNull((Object) string, "activity.getString(R.string.matrix_my_follow_tag)");
            AccountManager accountManager = AccountManager.INSTANCE;
            String str2 = this.userId;
            if (str2 != null) {
                // The current user's own page is tracked with an empty user id
                if (!accountManager.isMe(str2)) {
                    str = this.userId;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userId");
                        throw null;
                    }
                }
                // Tracking is recorded before the presenter is wired, and both run on every
                // attach.
                companion.followTab(string, str);
                bindPresenter();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("userId");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public final void bindPresenter() {
        MyFollowAdapter myFollowAdapter = this.adapter;
        if (myFollowAdapter != null) {
            // Hands the injected adapter to the view's pager and tab layout.
            getPresenter().setUpViewPager(myFollowAdapter);
            Observable<Unit> events = getPresenter().events();
            if (events != null) {
                // AutoDispose uses this controller as the scope for the back-click subscription,
                // so the subscription is disposed with the controller's lifecycle.
                Object result = events.as(AutoDispose.autoDisposable(this));
                Intrinsics.checkExpressionValueIsNotNull(result, "this.`as`(AutoDispose.autoDisposable(provider))");
                ObservableSubscribeProxy autoDisposable = (ObservableSubscribeProxy) result;
                if (autoDisposable != null) {
                    RxUtils.subscribe(autoDisposable, new FinishAction());
                }
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * One-argument Kotlin function object. The generic invoke casts its argument to Unit, calls
     * the typed invoke and returns Unit.INSTANCE. The typed invoke casts the host activity to
     * BaseActivity and finishes it, so the injected activity must be a BaseActivity.
     */
    final class FinishAction extends Lambda implements Function1 {
        FinishAction() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Unit) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Unit unit) {
            Intrinsics.checkParameterIsNotNull(unit, "it");
            ((BaseActivity) FollowTopicsAndBoardsController.this.getActivity()).finish();
        }
    }
}
