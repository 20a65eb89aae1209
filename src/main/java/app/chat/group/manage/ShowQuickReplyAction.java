/*
 * Carries a view and a checked flag; the base payload is empty, so handlers read both from the
 * getters.
 */
package app.chat.group.manage;

import android.view.View;

import app.base.mvp.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ShowQuickReplyAction extends Action<String> {
    public final boolean checked;
    public final View view;

    public ShowQuickReplyAction(View view2, boolean z) {
        super("");
        Intrinsics.checkParameterIsNotNull(view2, "view");
        this.view = view2;
        this.checked = z;
    }

    public final View getView() {
        return this.view;
    }

    public final boolean isChecked() {
        return this.checked;
    }
}
