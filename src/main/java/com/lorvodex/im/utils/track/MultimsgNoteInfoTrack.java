/*
 * Fills an impression record from a message's multimsg payload. It writes the payload id, the
 * payload's note type mapped through NoteTypeMapper, and the author's user id.
 */
package com.lorvodex.im.utils.track;

import com.lorvodex.chatbase.bean.MsgUIData;
import com.lorvodex.entities.chat.MsgUserBean;

import app.chat.util.NoteTypeMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

/**
 * 多信息对应的笔记数据.
 */
public final class MultimsgNoteInfoTrack extends Lambda implements Function1 {

    public final MsgUIData data;

    public MultimsgNoteInfoTrack(MsgUIData msgUIData) {
        super(1);
        this.data = msgUIData;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        String str;
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setId(this.data.getMultimsg().getId());
        impressionBuilder.setNoteType(NoteTypeMapper.Companion.toNoteType(this.data.getMultimsg().getNoteType()));
        // A missing user and a user with a null id both fall back to an empty string, so setUserId
        // never receives null. For example, user == null gives "", while a user with id "u1" gives
        // "u1".
        MsgUserBean user = this.data.getMultimsg().getUser();
        if (user == null || (str = user.getId()) == null) {
            str = "";
        }
        impressionBuilder.setUserId(str);
    }
}
