package com.lorvodex.im.ui.adapter;

import com.lorvodex.chatbase.bean.AssociateEmotionContent;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.chat.group.manage.AssociateEmotionClickAction;

/**
 * Maps a tap to an AssociateEmotionClickAction with the position captured at bind, plus the origin gif URL and
 * its width and height rather than the thumbnail shown.
 */
public final class EmotionClickMapper implements Function<Unit, AssociateEmotionClickAction> {
    public final AssociateEmotionContent content;
    public final int position;

    public EmotionClickMapper(AssociateEmotionContent associateEmotionContent, EmotionAssociateAdapter emotionAssociateAdapter, EmotionAssociateAdapter.EmotionViewHolder emotionViewHolder, int i) {
        this.content = associateEmotionContent;
        this.position = i;
    }

    @Override
    public final AssociateEmotionClickAction apply(Unit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "it");
        return new AssociateEmotionClickAction(this.position, this.content.getOrigin().getGif(), this.content.getOrigin().getW(), this.content.getOrigin().getH());
    }
}
