/*
 * Reads from the local database the users stored for a group under the current account, as the map
 * step of GroupChatAdminInfoViewModel's local load.
 */
package com.lorvodex.im.ui.viewmodel;

import com.lorvodex.chatbase.db.entity.User;
import com.lorvodex.chatbase.manager.MsgDbManager;

import java.util.ArrayList;
import java.util.List;

import app.core.account.AccountManager;
import app.core.account.model.UserAccount;

import io.reactivex.functions.Function;

public final class LocalAdminLoader implements Function<String, List<User>> {
    public final String groupId;

    public LocalAdminLoader(String str) {
        this.groupId = str;
    }

    @Override
    public final List<User> apply(String str) {
        // 查询键：%群id@当前用户id
        StringBuilder sb = new StringBuilder();
        // Builds the lookup key from the stored groupId and the signed-in user's id, ignoring the
        // str argument; for example, group g1 and user u9 give %g1@u9.
        sb.append('%');
        sb.append(this.groupId);
        sb.append('@');
        UserAccount userAccount = AccountManager.INSTANCE.getUserInfo();
        sb.append(userAccount.getUserid());
        String likeId = sb.toString();
        MsgDbManager manager = MsgDbManager.Companion.getInstance();
        if (manager != null) {
            List<User> users = manager.getManagedUsers(likeId);
            if (users != null) {
                return users;
            }
        }
        // A missing manager and a null query result both yield an empty list, so the map step
        // never returns null, which RxJava rejects.
        return new ArrayList<>();
    }
}
