/*
 * Binds the header row of the dislike menu from a DislikeTitleBean, showing its name, an optional
 * icon, a close button and, at level 2, a back button. Throttled taps on those buttons are
 * forwarded as Unit values into two PublishSubjects, closeClicks and backClicks. The binder
 * creates both subjects once in its constructor and exposes them to subscribers.
 */
package com.lorvodex.matrix.v2.dislike.item.title;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;
import com.lorvodex.widgets.XYImageView;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import app.core.widgets.adapter.BaseItemBinder;
import note.detail.comment.DislikeTitleBean;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;

public final class DislikeTitleItemBinder extends BaseItemBinder<DislikeTitleBean, DislikeTitleItemBinder.ViewHolder> {
    /**
     * Finds the title, back, close and icon views once by id in the inflated title layout.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final ImageView backView;
        public final ImageView closeView;
        public final XYImageView iconView;

        public ViewHolder(View view) {
            super(view);
            View found = this.itemView.findViewById(R.id.title);
            this.titleView = (TextView) found;
            found = this.itemView.findViewById(R.id.back);
            this.backView = (ImageView) found;
            found = this.itemView.findViewById(R.id.close);
            this.closeView = (ImageView) found;
            found = this.itemView.findViewById(R.id.icon);
            this.iconView = (XYImageView) found;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final ImageView getBackView() {
            return this.backView;
        }

        public final ImageView getCloseView() {
            return this.closeView;
        }

        public final XYImageView getIconView() {
            return this.iconView;
        }
    }

    /**
     * Receives one value per throttled back tap; only rows bound at level 2 are connected to it.
     */
    public final PublishSubject<Unit> backClicks;

    public final PublishSubject<Unit> getBackClicks() {
        return this.backClicks;
    }

    /**
     * Receives one value per throttled close tap from every bound title row.
     */
    public final PublishSubject<Unit> closeClicks;

    public final PublishSubject<Unit> getCloseClicks() {
        return this.closeClicks;
    }

    @Override
    public DislikeTitleItemBinder.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.matrix_item_note_dislike_title, parent, false);
        return new DislikeTitleItemBinder.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DislikeTitleItemBinder.ViewHolder holder, DislikeTitleBean item) {
        // Only the second level offers a way back
        if (item.getLevel() == 2) {
            ViewUtils.show(holder.getBackView());
            RxUtils.throttleClicks$default(holder.getBackView(), 0L, 1, null).subscribe(this.backClicks);
        } else {
            // Any level other than 2 hides the back button and leaves it unconnected in this bind.
            ViewUtils.hide(holder.getBackView());
        }

        // An empty icon string hides the icon; otherwise the icon is shown and loaded, so a
        // recycled row does not keep its previous visibility.
        if (item.getIcon().length() == 0) {
            ViewUtils.hide(holder.getIconView());
        } else {
            ViewUtils.show(holder.getIconView());
            holder.getIconView().setImageURI(item.getIcon());
        }

        holder.getTitleView().setText(item.getName());
        // The close button is connected on every bind, whatever the level.
        RxUtils.throttleClicks$default(holder.getCloseView(), 0L, 1, null).subscribe(this.closeClicks);
    }

    public DislikeTitleItemBinder() {
        PublishSubject<Unit> subject = PublishSubject.create();
        this.closeClicks = subject;
        subject = PublishSubject.create();
        this.backClicks = subject;
    }
}
