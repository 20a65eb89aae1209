/*
 * Maps each avatar or user-name click to a CommentUserClick with the holder's adapter position at
 * click time and the comment author's id and nickname; SubCommentBinder.bindClickStreams sends its
 * output to userClicks.
 */
package com.lorvodex.matrix.v2.notedetail.itembinder.subcomment;

import androidx.recyclerview.widget.RecyclerView;

import app.core.matrix.note.detail.entities.SubCommentItemHolder;
import app.notedetail.events.CommentUserClick;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class CommentUserClickMapper implements Function<Unit, CommentUserClick> {
    CommentUserClickMapper(SubCommentBinder.SubCommentViewHolder holder, SubCommentItemHolder item) {
        this.holder = holder;
        this.item = item;
    }
    @Override
    public final CommentUserClick apply(Unit it){
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The user comes from the comment itself, not from its reply target, which
        // UserNameClickSpan reports instead.
        return new CommentUserClick(((RecyclerView.ViewHolder) holder).getAdapterPosition(), item.getComment().getUser().getId(), item.getComment().getUser().getNickname());
    }

    private final SubCommentBinder.SubCommentViewHolder holder;
    private final SubCommentItemHolder item;
}
