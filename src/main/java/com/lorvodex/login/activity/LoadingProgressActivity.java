/*
 * Keeps a counted progress dialog for activities: each show request raises the count and shows the
 * dialog on the UI thread, and each hide lowers it. The dialog is dismissed and released only once
 * the count falls below one.
 */
package com.lorvodex.login.activity;

import android.app.Dialog;
import android.os.Bundle;

import com.lorvodex.xhstheme.arch.BaseActivity;

import java.util.concurrent.atomic.AtomicInteger;

import lib.shared.widgets.ProgressDialogFactory;

public abstract class LoadingProgressActivity extends BaseActivity {
    public ProgressDialogFactory dialog;
    // Pending show requests; the dialog is dismissed once this drops below one.
    public AtomicInteger showCount = new AtomicInteger(0);

    /**
     * Creates the dialog lazily; hideProgressDialog nulls it after dismissal, so the next show
     * builds a fresh one.
     */
    public final void ensureDialog() {
        if (this.dialog == null) {
            this.dialog = ProgressDialogFactory.create(this);
        }
    }

    @Override
    public void showProgressDialog() {
        // No dialog is shown for an activity that is finishing or already destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                LoadingProgressActivity.this.ensureDialog();
                Dialog dialog = LoadingProgressActivity.this.dialog;
                if (dialog != null) {
                    LoadingProgressActivity.this.showCount.addAndGet(1);
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
            }
        });
    }

    @Override
    public void hideProgressDialog() {
        // Only a destroyed activity is skipped here, so hides still run while finishing and can
        // dismiss the dialog.
        if (isDestroyed()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                Dialog dialog = LoadingProgressActivity.this.dialog;
                if (dialog != null && dialog.isShowing()) {
                    AtomicInteger atomicInteger = LoadingProgressActivity.this.showCount;
                    // Example: two shows raise the count to 2; the first hide leaves 1 and keeps
                    // the dialog, and the second reaches 0 and dismisses it.
                    if (atomicInteger.decrementAndGet() < 1) {
                        dialog.dismiss();
                        LoadingProgressActivity.this.dialog = null;
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        disableSwipeBack();
    }
}
