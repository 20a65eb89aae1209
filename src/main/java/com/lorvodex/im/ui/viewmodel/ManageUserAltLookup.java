/*
 * Reads one group's list from the message database through getAltUsers, for the signed-in account,
 * as an RxJava map step. A missing database manager or a null result yields a new empty list, so
 * callers never receive null.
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

public final class ManageUserAltLookup implements Function<String, List<User>> {
    public final String groupId;

    public ManageUserAltLookup(String groupId) {
        this.groupId = groupId;
    }

    /**
     * The argument is only null-checked. The key comes from the constructor's groupId as '%' +
     * groupId + '@' + userid, so g1 and account u9 give "%g1@u9".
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
            List<User> altUsers = dbManager.getAltUsers(key);
            result = altUsers != null ? altUsers : new ArrayList<>();
        } else {
            result = new ArrayList<>();
        }
        return result;
    }
}
