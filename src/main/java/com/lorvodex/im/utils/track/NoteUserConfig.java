/*
 * Function object that fills an ImpressionBuilder with the note id, note type and author id taken
 * from a captured message's multimsg.
 */
package com.lorvodex.im.utils.track;

import com.lorvodex.chatbase.bean.MsgUIData;
import com.lorvodex.entities.chat.MsgUserBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.chat.util.NoteTypeMapper;

import tracker.model.ImpressionBuilder;

public final class NoteUserConfig extends Lambda implements Function1 {
    public final MsgUIData $data;

    public NoteUserConfig(MsgUIData msgUIData) {
        super(1);
        this.$data = msgUIData;
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ImpressionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        String authorId;
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId($data.getMultimsg().getId());
        impressionBuilder.setNoteType(NoteTypeMapper.INSTANCE.toNoteType($data.getMultimsg().getNoteType()));
        MsgUserBean user = $data.getMultimsg().getUser();
        // The author id falls back to an empty string when the multimsg has no user or the user
        // has no id, so this path never passes null to setAuthorId.
        if (user == null || (authorId = user.getId()) == null) {
            authorId = "";
        }
        impressionBuilder.setAuthorId(authorId);
    }
}
