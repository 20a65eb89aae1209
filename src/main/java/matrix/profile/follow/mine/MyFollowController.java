/*
 * Controls the follow page. The activity, adapter and user id fields arrive through
 * MyFollowInjector before attach. onAttach then builds the title, binds the pager adapter and back
 * button, and listens to the activity lifecycle for tracking. The getters and updateTitle throw
 * UninitializedPropertyAccessException for any field never injected, so the component's inject
 * must run before onAttach. The two inner function classes are the back-click and lifecycle
 * callbacks.
 */
package matrix.profile.follow.mine;

import android.app.Activity;
import android.os.Bundle;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.follow.MyFollowAdapter;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import app.core.account.AccountManager;
import app.core.utils.text.StringResources;
import app.core.utils.rx.RxUtils;
import app.core.ui.lifecycle.ActivityLifecycle.LifecycleEvent;

import app.follow.tracking.FollowTracker;
import app.notes.widgets.MatrixLogger;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lorvodex.lifecycle.linker.Controller;

public final class MyFollowController extends Controller<MyFollowPresenter, MyFollowController, MyFollowRouter> {
    /**
     * Written by MyFollowInjector and read through getActivity, so a missing value fails with the
     * field's name.
     */
    public XhsActivity activity;
    public MyFollowAdapter adapter;
    public String userId;


    public final XhsActivity getActivity() {
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            return xhsActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    public final MyFollowAdapter getAdapter() {
        MyFollowAdapter myFollowAdapter = this.adapter;
        if (myFollowAdapter != null) {
            return myFollowAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        // updateTitle runs before the lifecycle subscription, so the pager and title are in place
        // before any resume event triggers tracking.
        updateTitle();
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            LifecycleListener it = this.new LifecycleListener();
            // Each lifecycle event goes to LifecycleListener, and stream errors go to MatrixLogger
            // through LogErrorRef.
            RxUtils.subscribeWithProvider(xhsActivity.lifecycle(), this, (Function1)it, (Function1)new LogErrorRef(MatrixLogger.INSTANCE));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    public final String getUserId() {
        String string = this.userId;
        if (string != null) {
            return string;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userId");
        throw null;
    }

    public final void updateTitle() {
        AccountManager accountManager = AccountManager.INSTANCE;
        String str$iv = this.userId;
        if (str$iv != null) {
            // The base title is the my-profile tag when the id belongs to the signed-in account
            // and the user-profile tag otherwise.
            boolean isCurrent = accountManager.isMe(str$iv);
            String title = StringResources.getString(isCurrent ? R.string.matrix_profile_myprofile_text_tag : R.string.matrix_profile_userprofile_text_tag);
            Activity activity2 = this.activity;
            if (activity2 != null) {
                // Gender is read from the launching intent, and a missing extra defaults to 2.
                int gender = activity2.getIntent().getIntExtra("user_gender", 2);
                AccountManager accountManager2 = AccountManager.INSTANCE;
                String userStr = this.userId;
                if (userStr != null) {
                    // For another user's list, gender picks the literal formatted into the follow
                    // tag. 0 uses the first literal below, 1 the second, and any other value,
                    // including the default 2, uses "TA". Every gender branch assigns, so the base
                    // title is always replaced here.
                    if (!accountManager2.isMe(userStr)) {
                        if (gender != 0) {
                            if (gender != 1) {
                                Activity activity$iv = this.activity;
                                if (activity$iv != null) {
                                    title = activity$iv.getString(R.string.matrix_profile_follow_text_tag, "TA");
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                            } else {
                                Activity activity$iv2 = this.activity;
                                if (activity$iv2 != null) {
                                    title = activity$iv2.getString(R.string.matrix_profile_follow_text_tag, "她");
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                            }
                        } else {
                            Activity activity$iv3 = this.activity;
                            if (activity$iv3 != null) {
                                title = activity$iv3.getString(R.string.matrix_profile_follow_text_tag, "他");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                        }
                    }
                    MyFollowPresenter myFollowPresenter = getPresenter();
                    MyFollowAdapter followAdapter = this.adapter;
                    if (followAdapter != null) {
                        // The pager adapter is bound on each updateTitle call, before the back
                        // stream and the title.
                        myFollowPresenter.bindPagerAdapter(followAdapter);
                        Observable backBtnObservable = getPresenter().backClicks();
                        if (backBtnObservable != null) {
                            // The back-click subscription is disposed with this controller's
                            // lifecycle, and each back tap runs ActivityFinisher.
                            ObservableSubscribeProxy autoDisposable = (ObservableSubscribeProxy)backBtnObservable.as(AutoDispose.autoDisposable(this));
                            if (autoDisposable != null) {
                                ActivityFinisher it = this.new ActivityFinisher();
                                RxUtils.subscribeWithCrash(autoDisposable, (Function1)it);
                            }
                        }
                        // Set last, replacing the default title the presenter set in its
                        // constructor.
                        getPresenter().setTitle(title);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userId");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userId");
            throw null;
        }
    }

    /**
     * Back-click callback: null-checks the Unit value, then finishes the injected activity.
     */
    final class ActivityFinisher extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            invoke((Unit)o); return Unit.INSTANCE;
        }

        public final void invoke(Unit it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            getActivity().finish();
        }

        ActivityFinisher() {
            super(1);
        }
    }

    /**
     * Tracking callback: resume reports a page exposure and pause reports a page view, both with
     * the injected user id. Every other event is ignored.
     */
    final class LifecycleListener extends Lambda implements Function1 {

        @Override
        public Object invoke(Object p1) {
            invoke((LifecycleEvent) p1); return Unit.INSTANCE;
        }

        public final void invoke(LifecycleEvent event) {
            if (event == LifecycleEvent.ON_RESUME) {
                // getUserId throws if the id was never injected.
                FollowTracker.INSTANCE.reportMyFollowPageExpose(getUserId());
            } else if (event == LifecycleEvent.ON_PAUSE) {
               FollowTracker.INSTANCE.reportMyFollowPageView(getUserId());
            }
        }

        LifecycleListener() {
            super(1);
        }
    }
}
