/*
 * Packs a message and the view it was shown in into one action, with the view handed to the base
 * class as payload.
 */
package app.chat.group.manage;

import android.view.View;

import com.lorvodex.chatbase.bean.MsgUIData;

import app.base.mvp.Action;
import kotlin.jvm.internal.Intrinsics;

/**
 * Carries a long-pressed message and its view; the view is also the action payload.
 */
public final class ClickAtMeAction extends Action<View> {
    public final MsgUIData message;
    public final View view;

    public ClickAtMeAction(View view2, MsgUIData msgUIData) {
        super(view2);
        // Either argument being null throws, so the getters never return null from a constructed
        // action.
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
