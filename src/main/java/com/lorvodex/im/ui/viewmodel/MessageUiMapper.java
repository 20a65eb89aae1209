/*
 * Converts a batch of stored messages into display items as an RxJava flatMap step and emits the
 * whole converted list as a single item.
 */
package com.lorvodex.im.ui.viewmodel;

import com.lorvodex.chatbase.bean.MsgUIData;
import com.lorvodex.chatbase.bean.convert.MsgConvertUtils;
import com.lorvodex.chatbase.db.entity.Message;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 把Message列表转换为List<MsgUIData>，无法转换的消息被跳过
 */
public final class MessageUiMapper implements Function<List<Message>, ObservableSource<? extends ArrayList<MsgUIData>>> {

    public static final MessageUiMapper INSTANCE = new MessageUiMapper();

    /**
     * Keeps input order; an empty input emits an empty list rather than nothing, so downstream
     * still receives a value.
     */
    @Override
    public final Observable<ArrayList<MsgUIData>> apply(List<Message> it) {
        ArrayList<MsgUIData> arrayList = new ArrayList<>();
        for (Message next : it) {
            MsgUIData msgUIData = MsgConvertUtils.INSTANCE.messageToMsgUIData(next);
            if (msgUIData != null) {
                arrayList.add(msgUIData);
            }
        }
        return Observable.just(arrayList);
    }
}
