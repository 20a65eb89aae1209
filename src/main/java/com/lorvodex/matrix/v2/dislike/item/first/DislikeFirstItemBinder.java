/*
 * Binds first-level dislike options, each a DislikeBean, into RecyclerView rows and reports taps
 * on those rows as OnClickEvent values on one shared PublishSubject. onCreateViewHolder inflates
 * the level-1 layout, and ViewHolder looks up its four views once. onBindViewHolder then fills
 * those views from the bean and connects the row's throttled clicks, mapped by ClickEventMapper,
 * to clickEvents. Consumers subscribe through getClickEvents, so every row of this binder reports
 * through the same stream.
 */
package com.lorvodex.matrix.v2.dislike.item.first;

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

public final class DislikeFirstItemBinder extends BaseItemBinder<DislikeBean, DislikeFirstItemBinder.ViewHolder> {
    /**
     * Finds the title, subtitle, arrow and icon views once, when the holder is created, so binds
     * do not search the view tree again; each cast expects the layout to hold a view of that type
     * under the id.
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
     * Value sent on clickEvents, holding the row position read at click time and the bean bound to
     * that row.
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
                if (other instanceof DislikeFirstItemBinder.OnClickEvent) {
                    DislikeFirstItemBinder.OnClickEvent event = (DislikeFirstItemBinder.OnClickEvent) other;
                    // Two events match when their positions are equal and their beans are equal or
                    // both null, which keeps equals consistent with hashCode.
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
            // Multiplies the position hash by 31 and adds the bean hash, or 0 for a null bean; for
            // example, position 3 with a null bean gives 3 * 31 + 0 = 93.
            return hash * 31 + (bean != null ? bean.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "OnClickEvent(position=" + this.position + ", dislikeBean=" + this.dislikeBean + ")";
        }
    }

    /**
     * Created once in the constructor and fed by every bound row, so one subscription sees clicks
     * from all rows.
     */
    public final PublishSubject<DislikeFirstItemBinder.OnClickEvent> clickEvents;

    public final PublishSubject<DislikeFirstItemBinder.OnClickEvent> getClickEvents() {
        return this.clickEvents;
    }

    @Override
    public DislikeFirstItemBinder.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false means the view is not attached to parent here, because RecyclerView adds
        // the row itself; parent still supplies the layout params for the root.
        View view = inflater.inflate(R.layout.matrix_item_note_dislike_level_1, parent, false);
        return new DislikeFirstItemBinder.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DislikeFirstItemBinder.ViewHolder holder, DislikeBean item) {
        holder.getIconView().setImageURI(item.getIcon());
        // The icon-text span covers the whole name, from index 0 to its length.
        holder.getTvTitle().setText(FeedbackMenuBuilder.INSTANCE.buildIconText(0, item.getName().length(), item.getName(), null));
        boolean noSubNames;
        // An empty subNames string hides the subtitle; otherwise the subtitle is shown and
        // refilled, so a recycled row never keeps showing a previous item's subtitle.
        if (item.getSubNames().length() == 0) {
            noSubNames = true;
        } else {
            noSubNames = false;
        }

        if (noSubNames) {
            ViewUtils.hide(holder.getTvSubTitle());
        } else {
            ViewUtils.show(holder.getTvSubTitle());
            holder.getTvSubTitle().setText(FeedbackMenuBuilder.INSTANCE.buildGrayText(0, item.getSubNames().length(), item.getSubNames()));
        }

        TextStyler.applyFirstLevelStyle(holder.getTvTitle());
        // The arrow is shown only when the item has a further level
        ViewUtils.showIf$default(holder.getIconArrowView(), !item.getSubItems().isEmpty(), null, 2, null);
        // Clicks on the whole row are throttled and mapped to an event whose position is read from
        // the holder when the click happens, not at bind time. That position follows any moves
        // since binding and can be RecyclerView.NO_POSITION if the row is no longer laid out.
        RxUtils.throttleClicks$default(holder.itemView, 0L, 1, null)
                .map(new ClickEventMapper(holder, item))
                .subscribe(this.clickEvents);
    }

    public DislikeFirstItemBinder() {
        PublishSubject<DislikeFirstItemBinder.OnClickEvent> subject = PublishSubject.create();
        this.clickEvents = subject;
    }
}
