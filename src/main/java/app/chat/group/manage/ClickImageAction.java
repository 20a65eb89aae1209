/*
 * Bundles a clicked view and its message into one action; the view also goes to the base class as
 * its payload.
 */
package app.chat.group.manage;

import android.view.View;

import com.lorvodex.chatbase.bean.MsgUIData;
import app.base.mvp.Action;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs the clicked view with its message; a null for either is rejected.
 */
public final class ClickImageAction extends Action<View> {
    public final View view;
    public final MsgUIData message;

    public ClickImageAction(View view2, MsgUIData msgUIData) {
        super(view2);
        // Null checks throw on either argument, so both fields stay non-null for the action's
        // life.
        Intrinsics.checkParameterIsNotNull(view2, "view");
        Intrinsics.checkParameterIsNotNull(msgUIData, "message");
        this.view = view2;
        this.message = msgUIData;
    }

    public final MsgUIData getMessage() {
        return this.message;
    }

    public final View getView() {
        return this.view;
    }
}
