/*
 * Action carrying three things: the tapped View, which is also its base value; a list of MsgUIData
 * to play; and an expanded flag. The view and the list must be non-null or the constructor throws.
 * The flag is stored as given and read through isExpanded.
 */
package app.chat.group.manage;

import android.view.View;

import com.lorvodex.chatbase.bean.MsgUIData;

import java.util.List;

import app.base.mvp.Action;
import kotlin.jvm.internal.Intrinsics;

public final class PlayVoiceAction extends Action<View> {
    public final boolean expanded;
    public final List<MsgUIData> playList;
    public final View view2;

    public PlayVoiceAction(View view, List<MsgUIData> list, boolean z) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(list, "playList");
        this.view2 = view;
        this.playList = list;
        this.expanded = z;
    }

    public final List<MsgUIData> getPlayList() {
        return this.playList;
    }

    public final View getView2() {
        return this.view2;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }
}
