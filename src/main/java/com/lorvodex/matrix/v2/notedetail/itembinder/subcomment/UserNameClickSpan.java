/*
 * Click span over the reply-target nickname in a reply's text. A tap pushes a CommentUserClick
 * onto the binder's userClicks subject with the holder's adapter position at tap time and the
 * target user's id and nickname, so it shares the stream used by avatar and name clicks.
 */
package com.lorvodex.matrix.v2.notedetail.itembinder.subcomment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.matrix.note.detail.entities.SubCommentItemHolder;
import app.notedetail.events.CommentUserClick;

import com.lorvodex.entities.BaseUserBean;

import app.comment.ui.CommentClickableSpan;

import kotlin.jvm.internal.Intrinsics;

final class UserNameClickSpan extends CommentClickableSpan {

    @Override
    public void onClick(View widget) {
        Intrinsics.checkParameterIsNotNull(widget, "widget");
        this.binder.getUserClicks().onNext(new CommentUserClick(((RecyclerView.ViewHolder)this.holder).getAdapterPosition(), this.user.getId(), this.user.getNickname()));
    }

    UserNameClickSpan(BaseUserBean user, SubCommentBinder binder, SubCommentItemHolder item, SubCommentBinder.SubCommentViewHolder holder) {
        this.user = user;
        this.binder = binder;
        this.holder = holder;
    }
    private final BaseUserBean user;
    private final SubCommentBinder binder;
    private final SubCommentBinder.SubCommentViewHolder holder;
}
