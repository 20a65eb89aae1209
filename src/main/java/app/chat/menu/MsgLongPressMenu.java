/*
 * Builds and shows the long-press menu for a chat message. The options depend on the message type,
 * its sender, its age, whether it has a message id and whether sending failed. Each option label
 * comes from a static table filled once from string resources. If no option applies, nothing is
 * shown. Otherwise the labels go into a modal ListPopupWindow, and taps on it are sent to the
 * caller's callback through MenuItemClickListener.
 */
package app.chat.menu;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;

import app.core.account.AccountManager;
import app.chat.util.ImFeatureSwitch;
import app.core.time.ServerClock;
import lib.app.utils.screen.ScreenUtils2;

import com.lorvodex.chatbase.bean.MsgUIData;
import com.lorvodex.im.R;
import com.lorvodex.utils.XYUtilsCenter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class MsgLongPressMenu {
    public static final MsgLongPressMenu INSTANCE = new MsgLongPressMenu();
    /**
     * Maps option codes to labels: 1 copy, 2 revoke, 3 delete, 4 report, 5 forward; filled once in
     * the static block below.
     */
    public static final SparseArray<String> longPressOptionMap = new SparseArray<String>();

    public final String getLongPressOption(int option) {
        // Unknown codes return an empty string instead of null.
        return this.longPressOptionMap.get(option, "");
    }

    static {
        longPressOptionMap.put(1, XYUtilsCenter.c().getString(R.string.im_copy));
        longPressOptionMap.put(2, XYUtilsCenter.c().getString(R.string.im_chat_revoke));
        longPressOptionMap.put(3, XYUtilsCenter.c().getString(R.string.im_delete));
        longPressOptionMap.put(4, XYUtilsCenter.c().getString(R.string.im_report));
        longPressOptionMap.put(5, XYUtilsCenter.c().getString(R.string.im_dispatch));
    }

    public final void showLongPressMenu(Context context, View view, MsgUIData data, float x, float y, Function5<? super ListPopupWindow, ? super ArrayList<String>, ? super View, ? super Integer, ? super Long, Unit> clickFunc) {
        boolean canRelay;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(clickFunc, "clickFunc");
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        ArrayList<String> arrayList = new ArrayList<>();
        boolean hasMsgId = true;
        // Forwarding is allowed for types 1 and 2, and for type 3 only when its multimsg type is
        // "note" or "user"; getMultimsg is read only when the type is 3.
        if (ArraysKt.contains(new int[]{1, 2}, data.getMsgType()) || (data.getMsgType() == 3 && CollectionsKt.listOf(new String[]{"note", "user"}).contains(data.getMultimsg().getType()))) {
            canRelay = true;
        } else {
            canRelay = false;
        }
        // A message whose send failed is never offered for forwarding.
        if (canRelay && !data.isPushFailed()) {
            arrayList.add(longPressOptionMap.get(5));
        }
        // Copy is offered only for types 1 and 8.
        if (ArraysKt.contains(new Integer[]{1, 8}, data.getMsgType())) {
            arrayList.add(longPressOptionMap.get(1));
        }
        if (ArraysKt.contains(new int[]{1, 3, 2, 7, 9}, data.getMsgType())) {
            // Revoke is considered only for the current user's own messages whose age by the
            // server clock is under 120000 in the units of getCreatTime. For example, an own
            // type-1 message with a non-empty id and an age of 60000 gets revoke. An older one, or
            // one sent by someone else, gets delete.
            if (Intrinsics.areEqual(data.getSenderId(), AccountManager.INSTANCE.getUserInfo().getUserid()) && ServerClock.INSTANCE.now() - data.getCreatTime() < 120000 && data.getMsgType() != 8) {
                // A message with an empty id cannot be revoked, so delete is offered in its place.
                if (data.getMsgId().length() <= 0) {
                    hasMsgId = false;
                }
                if (hasMsgId) {
                    arrayList.add(longPressOptionMap.get(2));
                } else {
                    arrayList.add(longPressOptionMap.get(3));
                }
            } else {
                arrayList.add(longPressOptionMap.get(3));
            }
        }
        // Report is offered only for messages from other users, and never for type 3.
        if (!AccountManager.INSTANCE.isMe(data.getSenderId()) && data.getMsgType() != 3) {
            arrayList.add(longPressOptionMap.get(4));
        }
        if (ImFeatureSwitch.isDebugMode()) {
            arrayList.add("msgid");
            arrayList.add("uuid");
        }
        // With no options the method returns before any popup is created.
        if (arrayList.isEmpty()) {
            return;
        }
        ListPopupWindow listPopupWindow = new ListPopupWindow(context);
        listPopupWindow.setAdapter(new ArrayAdapter(context, 17367043, arrayList));
        listPopupWindow.setWidth(ScreenUtils2.dp2px(124.0f));
        // Each row is 48 dp, so 3 options give a height of 144 dp converted to pixels.
        listPopupWindow.setHeight(ScreenUtils2.dp2px(arrayList.size() * 48));
        listPopupWindow.setAnchorView(view);
        // Moves the popup from below the anchor up to the touch point. For a view whose top is at
        // 500, with height 200 and touch y 600, the offset is 600 - 500 - 200 = -100, lifting it
        // from the view's bottom edge at 700 to 600.
        listPopupWindow.setVerticalOffset(((int) y) - location[1] - view.getHeight());
        listPopupWindow.setModal(true);
        listPopupWindow.setOnItemClickListener(new MenuItemClickListener(clickFunc, listPopupWindow, arrayList));
        listPopupWindow.show();
    }
}
