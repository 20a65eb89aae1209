/*
 * Action holding an Intent both in the base and in its own field, read back through getIntent; a
 * null intent throws.
 */
package app.chat.group.manage;

import android.content.Intent;

import app.base.mvp.Action;
import kotlin.jvm.internal.Intrinsics;

public final class GroupNameIntentAction extends Action<Intent> {
    public final Intent intent;

    public GroupNameIntentAction(Intent intent) {
        super(intent);
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        this.intent = intent;
    }

    public final Intent getIntent() {
        return this.intent;
    }
}
