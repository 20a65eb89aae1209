package com.lorvodex.xhstheme.arch;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import android.content.Context;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleScopes;

import app.core.ui.lifecycle.ActivityLifecycle;
import app.swipeback.SwipeBackHelper;
import app.core.ui.lifecycle.ActivityLifecycle.LifecycleEvent;
import io.reactivex.CompletableSource;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.functions.Function1;
import lib.core.skin.SkinManager;

/**
 * The base of the app's activities: hears skin changes while it lives, lays its content below the status bar unless a
 * subclass turns that off before onCreate, offers its action bar as the top bar and a plain progress dialog.
 */
public abstract class BaseActivity extends AppCompatActivity
        implements SkinManager.SkinChangeListener, LifecycleScopeProvider<LifecycleEvent> {

    private final BehaviorSubject<LifecycleEvent> lifecycleSubject = BehaviorSubject.create();

    private boolean handleStatusBar = true;
    private boolean swipeBackEnabled = true;
    private ProgressDialog progressDialog;
    private SwipeBackHelper swipeBackHelper;
    private boolean postCreated;
    private Function1<? super Context, Boolean> finishInterceptor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(LifecycleEvent.ON_CREATE);
        SkinManager.getInstance().addSkinChangeListener(this);
        if (handleStatusBar) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /** The content is in place now: unless swipe-back was turned off, it goes into the swipe-back layout. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        postCreated = true;
        if (swipeBackEnabled) {
            attachSwipeBack();
        }
    }

    private void attachSwipeBack() {
        if (swipeBackHelper == null) {
            swipeBackHelper = new SwipeBackHelper(this);
            swipeBackHelper.onPostCreate();
        }
        swipeBackHelper.setEnableGesture(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    /** The screen's lifecycle events; the last one is replayed to a new subscriber. */
    @Override
    public BehaviorSubject<LifecycleEvent> lifecycle() {
        return lifecycleSubject;
    }

    @Override
    public CorrespondingEventsFunction<LifecycleEvent> correspondingEvents() {
        return ActivityLifecycle.CORRESPONDING_EVENTS;
    }

    @Override
    public LifecycleEvent peekLifecycle() {
        return lifecycleSubject.getValue();
    }

    @Override
    public CompletableSource requestScope() {
        return LifecycleScopes.resolveScopeFromLifecycle(this);
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(LifecycleEvent.ON_DESTROY);
        SkinManager.getInstance().removeSkinChangeListener(this);
        hideProgressDialog();
        super.onDestroy();
    }

    @Override
    public void onSkinChange(SkinManager skinManager, int oldSkin, int newSkin) {
        getWindow().getDecorView().invalidate();
    }

    /** Called before onCreate: false leaves the status bar to the subclass. */
    public void setHandleStatusBar(boolean handleStatusBar) {
        this.handleStatusBar = handleStatusBar;
    }

    /** The screen does not close on a swipe from the edge. */
    public void disableSwipeBack() {
        swipeBackEnabled = false;
        if (swipeBackHelper != null) {
            swipeBackHelper.setEnableGesture(false);
        }
    }

    /** The screen closes on a swipe from the edge again (from anywhere if its layout supports full-screen back). */
    public void enableSwipeBack() {
        swipeBackEnabled = true;
        if (postCreated) {
            attachSwipeBack();
        }
    }

    /** The swipe-back helper; null while swipe-back has not been on since the content was set. */
    public SwipeBackHelper getSwipeBackHelper() {
        return swipeBackHelper;
    }

    /** Called with this screen on each finish(); answering true keeps the screen open. */
    public void setFinishInterceptor(Function1<? super Context, Boolean> finishInterceptor) {
        this.finishInterceptor = finishInterceptor;
    }

    @Override
    public void finish() {
        if (finishInterceptor != null && Boolean.TRUE.equals(finishInterceptor.invoke(this))) {
            return;
        }
        super.finish();
    }

    public boolean isSwipeBackEnabled() {
        return swipeBackEnabled;
    }

    public ActionBar getTopBar() {
        return getSupportActionBar();
    }

    /**
     * The title bar's right button (the view xhs_theme_right_btn of the screen's layout): shown or hidden, with its
     * text in the colour colorRes; a tap calls rightBtnHandle.
     */
    public void initRightBtn(boolean show, String text, int colorRes) {
        android.widget.TextView button = findViewById(com.lorvodex.matrix.R.id.xhs_theme_right_btn);
        if (button == null) {
            return;
        }
        button.setVisibility(show ? View.VISIBLE : View.GONE);
        button.setText(text);
        button.setTextColor(androidx.core.content.ContextCompat.getColor(this, colorRes));
        button.setOnClickListener(v -> rightBtnHandle());
    }

    /** The title bar's left (back) button, xhs_theme_tv_left: shown or hidden; a tap calls leftBtnHandle. */
    public void initLeftBtn(boolean show) {
        View button = findViewById(com.lorvodex.matrix.R.id.xhs_theme_tv_left);
        if (button == null) {
            return;
        }
        button.setVisibility(show ? View.VISIBLE : View.GONE);
        button.setOnClickListener(v -> leftBtnHandle());
    }

    /** The title bar's right button was tapped. */
    public void rightBtnHandle() {
    }

    /** The title bar's left button was tapped: back. */
    public void leftBtnHandle() {
        onBackPressed();
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
