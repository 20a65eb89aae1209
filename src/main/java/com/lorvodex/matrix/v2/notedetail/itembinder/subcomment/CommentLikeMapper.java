/*
 * Maps each click on a reply's like layout to a CommentLikeClick holding the holder's adapter
 * position, the bound comment and a true flag; SubCommentBinder.bindClickStreams uses it to feed
 * likeClicks.
 */
package com.lorvodex.matrix.v2.notedetail.itembinder.subcomment;

import androidx.recyclerview.widget.RecyclerView;

import app.core.matrix.note.detail.entities.SubCommentItemHolder;
import app.common.matrix.feed.comment.event.CommentLikeClick;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class CommentLikeMapper implements Function<Unit, CommentLikeClick> {



    private final SubCommentBinder.SubCommentViewHolder holder;
    private final SubCommentItemHolder item;


    CommentLikeMapper(SubCommentBinder.SubCommentViewHolder holder, SubCommentItemHolder item) {
        this.holder = holder;
        this.item = item;
    }
    @Override
    public final CommentLikeClick apply(Unit it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The position is read when the click happens, not at bind time, so it reflects any move
        // since the row was bound.
        return new CommentLikeClick(((RecyclerView.ViewHolder) holder).getAdapterPosition(), item.getComment(), true);
    }
}
