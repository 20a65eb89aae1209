/*
 * Bundles the three values of an activity result into one action, passed in as request code,
 * result code, then the intent.
 */
package app.chat.group.manage;

import android.content.Intent;

import app.base.mvp.Action;

/**
 * Holds an activity result; the request code doubles as the base payload.
 */
public final class ActivityResultAction extends Action<Integer> {
    public final Intent data;
    public final int requestCode;
    public final int resultCode;

    public ActivityResultAction(int i, int i2, Intent intent) {
        super(Integer.valueOf(i));
        this.requestCode = i;
        this.resultCode = i2;
        // The intent is stored without a null check, so data may be null.
        this.data = intent;
    }

    public final Intent getData() {
        return this.data;
    }

    public final int getRequestCode() {
        return this.requestCode;
    }

    public final int getResultCode() {
        return this.resultCode;
    }
}
