/*
 * Converts a list of stored messages into UI items through MsgConvertUtils, in input order, and
 * leaves out those whose conversion returns null.
 */
package com.lorvodex.im.ui.viewmodel;

import com.lorvodex.chatbase.bean.MsgUIData;
import com.lorvodex.chatbase.bean.convert.MsgConvertUtils;
import com.lorvodex.chatbase.db.entity.Message;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class MessageToUiMapper implements Function<List<Message>, List<MsgUIData>> {
    public static final MessageToUiMapper INSTANCE = new MessageToUiMapper();

    @Override
    public final List<MsgUIData> apply(List<Message> list) {
        // A null list throws here, and an empty list yields an empty result.
        Intrinsics.checkParameterIsNotNull(list, "it");
        List arrayList = new ArrayList();
        for (Message message : list) {
            MsgUIData msgUIData = MsgConvertUtils.INSTANCE.messageToMsgUIData(message);
            // Null conversions are skipped. For example, three messages with one unconvertible
            // give two items.
            if (msgUIData != null) {
                arrayList.add(msgUIData);
            }
        }
        return arrayList;
    }
}
