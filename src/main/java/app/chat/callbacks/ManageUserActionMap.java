/*
 * Holds a lookup table that turns a GroupChatManageUserViewModel.ManageAction into a small case
 * number for switching over the action.
 */
package app.chat.callbacks;

import com.lorvodex.im.ui.viewmodel.GroupChatManageUserViewModel;

public final class ManageUserActionMap {
    /**
     * Sized by the enum's constant count so every ordinal is a valid index; ADMIN_DELETE maps to
     * 1, ADD_ADMIN to 2, and every other action keeps the array default 0.
     */
    public static final int[] $SwitchMap$com$lorvodex$im$ui$viewmodel$GroupChatManageUserViewModel$a = new int[GroupChatManageUserViewModel.ManageAction.values().length];

    static {
        $SwitchMap$com$lorvodex$im$ui$viewmodel$GroupChatManageUserViewModel$a[GroupChatManageUserViewModel.ManageAction.ADMIN_DELETE.ordinal()] = 1;
        $SwitchMap$com$lorvodex$im$ui$viewmodel$GroupChatManageUserViewModel$a[GroupChatManageUserViewModel.ManageAction.ADD_ADMIN.ordinal()] = 2;
    }
}
