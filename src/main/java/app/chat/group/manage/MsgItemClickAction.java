/*
 * Action carrying the clicked message's MsgUIData, stored in the base and in a field exposed by
 * getMessage; a null message throws.
 */
package app.chat.group.manage;

import com.lorvodex.chatbase.bean.MsgUIData;

import app.base.mvp.Action;
import kotlin.jvm.internal.Intrinsics;

public final class MsgItemClickAction extends Action<MsgUIData> {
    public final MsgUIData message;

    public MsgItemClickAction(MsgUIData msgUIData) {
        super(msgUIData);
        Intrinsics.checkParameterIsNotNull(msgUIData, "message");
        this.message = msgUIData;
    }

    public final MsgUIData getMessage() {
        return this.message;
    }
}
