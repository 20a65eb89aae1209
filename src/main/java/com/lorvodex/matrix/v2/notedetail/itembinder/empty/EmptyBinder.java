/*
 * Renders the comment-empty placeholder row and turns taps on it into events. onCreateViewHolder
 * inflates the row, and EmptyViewHolder looks up its text and image views once. onBindViewHolder
 * then does one of two things: if the item asks for hidden content, it hides both views; otherwise
 * it shows them, routes the row's clicks through EmptyStateMapper into the shared
 * inputCommentClicks subject, and styles the hint text. Observers read the events through
 * getInputCommentClicks.
 */
package com.lorvodex.matrix.v2.notedetail.itembinder.empty;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.arch.itembinder.CVH;

import java.util.List;

import io.reactivex.subjects.BehaviorSubject;

import app.core.matrix.note.detail.entities.CommentPlaceholder;
import app.notedetail.events.CommentHeaderEvent;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import lib.core.widgets.adapter.arch.binder.ItemBinder;

/**
 * Binds the comment-empty placeholder row. A tap on the row is published as a CommentHeaderEvent (an input-comment click)
 * on inputCommentClicks.
 */
public final class EmptyBinder extends ItemBinder<CommentPlaceholder> {
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so an observer that
     * subscribes after a tap still receives the last CommentHeaderEvent.
     */
    public final BehaviorSubject<CommentHeaderEvent> inputCommentClicks = BehaviorSubject.create();

    public EmptyBinder() {
        super(null);
    }

    public final BehaviorSubject<CommentHeaderEvent> getInputCommentClicks() {
        return this.inputCommentClicks;
    }

    @Override
    public EmptyViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the parent's layout params are applied but the returned view
        // is left unattached for the caller to add.
        View inflate = layoutInflater.inflate(R.layout.matrix_item_r10_empty_comment, viewGroup, false);
        return new EmptyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(CVH cvh, CommentPlaceholder commentEmptyItem, List<? extends Object> list) {
        super.onBindViewHolder(cvh, commentEmptyItem, list);
        // The cast holds because onCreateViewHolder in this binder only creates EmptyViewHolder
        // instances.
        EmptyViewHolder emptyViewHolder = (EmptyViewHolder) cvh;
        // Hidden-content items return here after hiding both views, so no click stream is
        // subscribed and the hint text keeps whatever it had before.
        if (commentEmptyItem.isNeedHideContent()) {
            ViewUtils.hide((View) emptyViewHolder.getLoadMoreTextView());
            ViewUtils.hide(emptyViewHolder.getEmptyImageView());
            return;
        }
        // Both views are shown explicitly because a recycled holder may have been hidden by an
        // earlier hidden-content bind.
        ViewUtils.show(emptyViewHolder.getLoadMoreTextView());
        ViewUtils.show(emptyViewHolder.getEmptyImageView());
        // Each bind subscribes a fresh click stream to the shared subject, so every tap on the row
        // emits one CommentHeaderEvent (an input-comment click).
        RxUtils.clicks(emptyViewHolder.itemView, 0L, 1, null).map(EmptyStateMapper.INSTANCE).subscribe(this.inputCommentClicks);
        // First 8 characters in gray, the remainder in bold blue.
        SpannableString spannableString = new SpannableString(emptyViewHolder.itemView.getContext().getString(R.string.matrix_comment_empty_hint_v2));
        // Span indexes are end-exclusive, and setSpan needs the localized hint to be at least 8
        // characters long.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(emptyViewHolder.itemView.getContext(), com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3)), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Example: a 20-character hint gets gray on 0..8 and blue on 8..20, so the two ranges meet
        // without overlap.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(emptyViewHolder.itemView.getContext(), com.lorvodex.xhstheme.R.color.xhsTheme_colorNaviBlue)), 8, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 8, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        emptyViewHolder.getLoadMoreTextView().setText(spannableString);
    }

    /**
     * The casts at construction require the layout's loadMoreTV to be a TextView and emptyImage to
     * be an ImageView.
     */
    public final class EmptyViewHolder extends CVH {
        public final ImageView emptyImageView;
        public final TextView loadMoreTextView;

        public EmptyViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.loadMoreTV);
            this.loadMoreTextView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.emptyImage);
            this.emptyImageView = (ImageView) findViewById2;
        }

        public final ImageView getEmptyImageView() {
            return this.emptyImageView;
        }

        public final TextView getLoadMoreTextView() {
            return this.loadMoreTextView;
        }
    }
}
