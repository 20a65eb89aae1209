/*
 * Carries an Intent through the action channel, both as the base payload and via getIntent.
 */
package app.chat.group.manage;

import android.content.Intent;

import app.base.mvp.Action;

public final class SendIntentAction extends Action<Intent> {
    public final Intent intent;

    public SendIntentAction(Intent intent2) {
        super(intent2);
        this.intent = intent2;
    }

    public final Intent getIntent() {
        return this.intent;
    }
}
