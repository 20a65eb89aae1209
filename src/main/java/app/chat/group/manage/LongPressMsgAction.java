/*
 * Describes a long press on a message: the pressed view, the message's UI data and the press
 * coordinates. The view doubles as the action payload, and a null view or message fails the
 * parameter checks.
 */
package app.chat.group.manage;

import android.view.View;

import com.lorvodex.chatbase.bean.MsgUIData;

import app.base.mvp.Action;
import kotlin.jvm.internal.Intrinsics;

public final class LongPressMsgAction extends Action<View> {
    public final MsgUIData message;
    public final float startX;
    public final float startY;
    public final View view;

    /**
     * f and f2 are stored unchanged as startX and startY.
     */
    public LongPressMsgAction(View view2, MsgUIData msgUIData, float f, float f2) {
        super(view2);
        Intrinsics.checkParameterIsNotNull(view2, "view");
        Intrinsics.checkParameterIsNotNull(msgUIData, "data");
        this.view = view2;
        this.message = msgUIData;
        this.startX = f;
        this.startY = f2;
    }

    public final MsgUIData getMessage() {
        return this.message;
    }

    public final View getView() {
        return this.view;
    }

    public final float getStartX() {
        return this.startX;
    }

    public final float getStartY() {
        return this.startY;
    }
}
