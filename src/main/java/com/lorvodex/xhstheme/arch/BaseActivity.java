package com.lorvodex.xhstheme.arch;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import lib.core.skin.SkinManager;

/**
 * The base of the app's activities: hears skin changes while it lives, lays its content below the status bar unless a
 * subclass turns that off before onCreate, offers its action bar as the top bar and a plain progress dialog.
 */
public abstract class BaseActivity extends AppCompatActivity implements SkinManager.SkinChangeListener {

    private boolean handleStatusBar = true;
    private boolean swipeBackEnabled = true;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SkinManager.getInstance().addSkinChangeListener(this);
        if (handleStatusBar) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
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
    }

    public boolean isSwipeBackEnabled() {
        return swipeBackEnabled;
    }

    public ActionBar getTopBar() {
        return getSupportActionBar();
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
