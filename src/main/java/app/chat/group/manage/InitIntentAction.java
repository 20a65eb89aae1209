/*
 * Carries an Intent as an action; the same Intent is the base payload and is exposed through
 * getIntent.
 */
package app.chat.group.manage;

import android.content.Intent;

import app.base.mvp.Action;

public final class InitIntentAction extends Action<Intent> {
    public final Intent intent;

    public InitIntentAction(Intent intent2) {
        super(intent2);
        this.intent = intent2;
    }

    public final Intent getIntent() {
        return this.intent;
    }
}
