/*
 * Carries a clicked ChatListItem, which must not be null. The Action payload is an empty string,
 * so handlers read the item through getUser.
 */
package app.chat.group.manage;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import app.base.mvp.Action;
import app.groupmanager.ChatListItem;
import kotlin.jvm.internal.Intrinsics;

public final class UserClickAction extends Action<Object> {

    public final ChatListItem user;

    public UserClickAction(int type, @NonNull final ChatListItem user) {
        super("");
        Intrinsics.checkParameterIsNotNull(user, "user");
        this.user = user;
    }

    @NotNull
    public final ChatListItem getUser() {
        return user;
    }
}
