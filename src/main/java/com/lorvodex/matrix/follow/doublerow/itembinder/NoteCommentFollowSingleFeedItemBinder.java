/*
 * Binds one comment of a followed note as a full-width row that draws a precomputed text layout.
 * Each bind resets the row's layout params for its position and shows or hides the comment view
 * depending on whether a layout exists. It also installs the shared touch listener that never
 * consumes touches.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.widgets.StaticLayoutTextView;

import minezo.model.comment.Comment;
import app.core.widgets.adapter.BaseItemBinder;
import lib.app.utils.screen.ScreenUtils2;
import app.core.utils.view.ViewUtils;

public final class NoteCommentFollowSingleFeedItemBinder extends BaseItemBinder<Comment, NoteCommentFollowSingleFeedItemBinder.ViewHolder> {

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final StaticLayoutTextView commentView;

        public ViewHolder(View view) {
            super(view);
            TextView textView = (TextView) super.itemView.findViewById(R.id.commentTextView);
            this.commentView = (StaticLayoutTextView) super.itemView.findViewById(R.id.commentStaticLayout);
        }

        public final StaticLayoutTextView getCommentView() {
            return this.commentView;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Comment comment) {
        // Position 0 gets no top margin and every later row gets a 5dp top margin; for example,
        // the second comment sits 5dp below the first. New params replace any left from an earlier
        // bind.
        if (viewHolder.getAdapterPosition() == 0) {
            View view = viewHolder.itemView;
            ViewGroup.MarginLayoutParams marginLayoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            marginLayoutParams.setMargins(0, 0, 0, 0);
            view.setLayoutParams(marginLayoutParams);
        } else {
            View view2 = viewHolder.itemView;
            ViewGroup.MarginLayoutParams marginLayoutParams2 = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            marginLayoutParams2.setMargins(0, ScreenUtils2.dp2px(5.0f), 0, 0);
            view2.setLayoutParams(marginLayoutParams2);
        }
        // A comment without a prepared StaticLayout hides the view instead of drawing text. When a
        // layout is present the view is shown again, since a recycled holder may have been hidden.
        if (comment.getCommentStaticLayout() != null) {
            StaticLayoutTextView commentView = viewHolder.getCommentView();
            if (commentView != null) {
                commentView.setVisibility(View.VISIBLE);
                commentView.setLayout(comment.getCommentStaticLayout());
            }
        } else {
            StaticLayoutTextView commentView2 = viewHolder.getCommentView();
            if (commentView2 != null) {
                ViewUtils.hide(commentView2);
            }
        }
        // Touches on the row are passed on, because this listener returns false.
        viewHolder.itemView.setOnTouchListener(EmptyTouchListener.INSTANCE);
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.matrix_minezo_single_comment_static_layout, viewGroup, false);
        return new ViewHolder(inflate);
    }
}
