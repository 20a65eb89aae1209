package com.lorvodex.hey.base.activity;

import com.lorvodex.xhstheme.arch.BaseActivity;
import com.lorvodex.xhstheme.arch.BaseFragment;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.CompletableSource;
import io.reactivex.subjects.CompletableSubject;

/**
 * A page fragment that tells its subclass when the user first sees it and when it stops being seen
 * (paused or hidden), and that is the scope of its own subscriptions: they end when the fragment is
 * destroyed.
 */
public abstract class LazyLoadBaseFragment extends BaseFragment implements ScopeProvider {
    private final CompletableSubject destroyed = CompletableSubject.create();
    private boolean seenOnce;
    private boolean userVisible;

    /** The first time the page is shown to the user (resumed and not hidden); called once. */
    public abstract void onFirstUserVisible();

    /** The page stops being shown to the user. */
    public abstract void onUserInvisible();

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            becomeVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        becomeInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            becomeInvisible();
        } else if (isResumed()) {
            becomeVisible();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed.onComplete();
    }

    @Override
    public CompletableSource requestScope() {
        return destroyed;
    }

    /** Shows the host activity's progress dialog (when the host is one of the app's activities). */
    public void showProgressDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressDialog();
        }
    }

    public void hideProgressDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgressDialog();
        }
    }

    private void becomeVisible() {
        if (userVisible) {
            return;
        }
        userVisible = true;
        if (!seenOnce) {
            seenOnce = true;
            onFirstUserVisible();
        }
    }

    private void becomeInvisible() {
        if (!userVisible) {
            return;
        }
        userVisible = false;
        onUserInvisible();
    }
}
