/*
 * Reads one group's member list from the database through getUsers, using the same key as
 * LocalUserLookup, as an RxJava map step. A missing database manager or a null result becomes a
 * new empty list, so the result is never null.
 */
package com.lorvodex.im.ui.viewmodel;

import com.lorvodex.chatbase.db.entity.User;
import com.lorvodex.chatbase.manager.MsgDbManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.core.account.AccountManager;
import app.core.account.model.UserAccount;

public final class ManageUserLocalLookupB implements Function<String, List<User>> {
    public final String groupId;

    public ManageUserLocalLookupB(String groupId) {
        this.groupId = groupId;
    }

    /**
     * The key is built from the stored groupId, not from the passed value: '%' + groupId + '@' +
     * userid, so g1 with account u9 gives "%g1@u9".
     */
    public final List<User> apply(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        List<User> result;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append('%');
        stringBuilder.append(this.groupId);
        stringBuilder.append('@');
        stringBuilder.append(AccountManager.INSTANCE.getAccount().getUserid());
        String key = stringBuilder.toString();
        MsgDbManager dbManager = MsgDbManager.Companion.getDbManager();
        if (dbManager != null) {
            List<User> users = dbManager.getUsers(key);
            result = users != null ? users : new ArrayList<>();
        } else {
            result = new ArrayList<>();
        }
        return result;
    }
}
