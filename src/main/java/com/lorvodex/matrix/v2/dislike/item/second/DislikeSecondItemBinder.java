/*
 * Binds second-level dislike options, each a DislikeBean, into rows and reports taps as
 * OnClickEvent values through one shared PublishSubject. onCreateViewHolder inflates the level-2
 * layout, ViewHolder looks up its views once, and onBindViewHolder fills them and connects the
 * row's throttled clicks, mapped by ClickEventMapper, to clickEvents. Unlike the first level, the
 * icon here can be hidden. isReportLevelTwo decides both how the title text is built and whether
 * the arrow shows.
 */
package com.lorvodex.matrix.v2.dislike.item.second;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;
import com.lorvodex.widgets.XYImageView;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import app.core.widgets.adapter.BaseItemBinder;
import matrix.feedback.menu.FeedbackMenuBuilder;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import lib.app.theme.style.TextStyler;

public final class DislikeSecondItemBinder extends BaseItemBinder<DislikeBean, DislikeSecondItemBinder.ViewHolder> {
    /**
     * Finds each view by id once against the level-2 layout and casts it to the type the binder
     * expects.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvTitle;
        public final TextView tvSubTitle;
        public final ImageView iconArrowView;
        public final XYImageView iconView;

        public ViewHolder(View view) {
            super(view);
            View found = this.itemView.findViewById(R.id.textViewFeedBack);
            this.tvTitle = (TextView) found;
            found = this.itemView.findViewById(R.id.textViewFeedBackSub);
            this.tvSubTitle = (TextView) found;
            found = this.itemView.findViewById(R.id.arrow);
            this.iconArrowView = (ImageView) found;
            found = this.itemView.findViewById(R.id.icon);
            this.iconView = (XYImageView) found;
        }

        public final TextView getTvTitle() {
            return this.tvTitle;
        }

        public final TextView getTvSubTitle() {
            return this.tvSubTitle;
        }

        public final ImageView getIconArrowView() {
            return this.iconArrowView;
        }

        public final XYImageView getIconView() {
            return this.iconView;
        }
    }

    /**
     * Event carrying the row position read at click time and the bound bean; getItem returns that
     * bean.
     */
    public static final class OnClickEvent {
        public int position;
        public DislikeBean dislikeBean;

        public final DislikeBean getItem() {
            return this.dislikeBean;
        }

        public OnClickEvent(int position, DislikeBean dislikeBean) {
            this.position = position;
            this.dislikeBean = dislikeBean;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof DislikeSecondItemBinder.OnClickEvent) {
                    DislikeSecondItemBinder.OnClickEvent event = (DislikeSecondItemBinder.OnClickEvent) other;
                    // Events are equal when their positions match and their beans are equal or
                    // both null, consistent with hashCode below.
                    if (this.position == event.position && Intrinsics.areEqual(this.dislikeBean, event.dislikeBean)) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int hash = Integer.hashCode(this.position);
            DislikeBean bean = this.dislikeBean;
            // Gives the position hash times 31 plus the bean hash, or 0 for a null bean; for
            // example, position 2 with a null bean gives 2 * 31 + 0 = 62.
            return hash * 31 + (bean != null ? bean.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "OnClickEvent(position=" + this.position + ", dislikeBean=" + this.dislikeBean + ")";
        }
    }

    /**
     * One subject per binder, created in the constructor and fed by every bound row.
     */
    public final PublishSubject<DislikeSecondItemBinder.OnClickEvent> clickEvents;

    public final PublishSubject<DislikeSecondItemBinder.OnClickEvent> getClickEvents() {
        return this.clickEvents;
    }

    @Override
    public DislikeSecondItemBinder.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.matrix_item_note_dislike_level_2, parent, false);
        return new DislikeSecondItemBinder.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DislikeSecondItemBinder.ViewHolder holder, DislikeBean item) {
        // An empty icon string hides the icon view and loads nothing; any non-empty string shows
        // the view and loads it. Both branches set visibility, so a recycled row never keeps its
        // old state.
        if (item.getIcon().length() > 0) {
            ViewUtils.show(holder.getIconView());
            holder.getIconView().setImageURI(item.getIcon());
        } else {
            ViewUtils.hide(holder.getIconView());
        }

        // Report items show the name as plain text. All other items get the icon-text span over
        // the whole name, from 0 to its length.
        holder.getTvTitle().setText(item.isReportLevelTwo() ? item.getName() : FeedbackMenuBuilder.INSTANCE.buildIconText(0, item.getName().length(), item.getName(), null));
        boolean hasSubNames;
        if (item.getSubNames().length() > 0) {
            hasSubNames = true;
        } else {
            hasSubNames = false;
        }

        // The subtitle is shown only when there are sub names, so a recycled holder does not
        // show a previous item's subtitle.
        ViewUtils.showIf$default(holder.getTvSubTitle(), hasSubNames, null, 2, null);
        if (hasSubNames) {
            // The subtitle text is refilled only when it is shown, using the gray-text span over
            // the whole sub-name string.
            holder.getTvSubTitle().setText(FeedbackMenuBuilder.INSTANCE.buildGrayText(0, item.getSubNames().length(), item.getSubNames()));
        }

        TextStyler.applySecondLevelStyle(holder.getTvTitle());
        // The arrow is shown only for report items that lead to a further level
        ViewUtils.showIf$default(holder.getIconArrowView(), item.isReportLevelTwo(), null, 2, null);
        // Row clicks are throttled and mapped to events whose position is read when the click
        // happens, so it tracks moves since binding. Every bind sends into the same clickEvents
        // subject.
        RxUtils.throttleClicks$default(holder.itemView, 0L, 1, null)
                .map(new ClickEventMapper(holder, item))
                .subscribe(this.clickEvents);
    }

    public DislikeSecondItemBinder() {
        PublishSubject<DislikeSecondItemBinder.OnClickEvent> subject = PublishSubject.create();
        this.clickEvents = subject;
    }
}
