/*
 * Binds paged emotion suggestions into holders that show an animated thumbnail and, on the last
 * row, an end label. DiffUtil decides whether two entries are the same row by id and whether a row
 * needs a refresh by id, md5 and image URLs. onBindViewHolder loads the thumbnail, toggles the end
 * label from loadState and wires the tap stream. setLoadState only stores the value, so the end
 * label changes only when a row is next bound.
 */
package com.lorvodex.im.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.chatbase.bean.AssociateEmotionContent;
import com.lorvodex.im.R;
import com.lorvodex.redview.widgets.XYGifView;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.chat.group.manage.AssociateEmotionClickAction;
import chat.loadstate.LoadState;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;

/**
 * Paged list of associated emotion thumbnails. Each tap is turned into an AssociateEmotionClickAction and
 * pushed to clickSubject.
 */
public final class EmotionAssociateAdapter extends PagedListAdapter<AssociateEmotionContent, EmotionAssociateAdapter.EmotionViewHolder> {
    static {
        new Companion(null);
    }

    /**
     * Shared by all instances and passed to the PagedListAdapter constructor, which uses it to
     * diff incoming pages.
     */
    public static final DiffUtil.ItemCallback<AssociateEmotionContent> diffCallback = new DiffUtil.ItemCallback<AssociateEmotionContent>() {
        @Override
        public boolean areContentsTheSame(AssociateEmotionContent associateEmotionContent, AssociateEmotionContent associateEmotionContent2) {
            Intrinsics.checkParameterIsNotNull(associateEmotionContent, "oldItem");
            Intrinsics.checkParameterIsNotNull(associateEmotionContent2, "newItem");
            // Width and height are not compared, so an item whose only change is its size counts
            // as unchanged and is not rebound; areEqual treats two nulls as equal.
            return (Intrinsics.areEqual(associateEmotionContent.getId(), associateEmotionContent2.getId()) && Intrinsics.areEqual(associateEmotionContent.getMd5(), associateEmotionContent2.getMd5()) && Intrinsics.areEqual(associateEmotionContent.getOrigin().getWebp(), associateEmotionContent2.getOrigin().getWebp()) && Intrinsics.areEqual(associateEmotionContent.getOrigin().getGif(), associateEmotionContent2.getOrigin().getGif()) && Intrinsics.areEqual(associateEmotionContent.getThumb().getGif(), associateEmotionContent2.getThumb().getGif()) && Intrinsics.areEqual(associateEmotionContent.getThumb().getWebp(), associateEmotionContent2.getThumb().getWebp())) ? true : false;
        }

        @Override
        public boolean areItemsTheSame(AssociateEmotionContent associateEmotionContent, AssociateEmotionContent associateEmotionContent2) {
            Intrinsics.checkParameterIsNotNull(associateEmotionContent, "oldItem");
            Intrinsics.checkParameterIsNotNull(associateEmotionContent2, "newItem");
            // The id alone decides identity; two items with equal ids are treated as the same row
            // even if their URLs differ.
            return Intrinsics.areEqual(associateEmotionContent.getId(), associateEmotionContent2.getId());
        }
    };
    public final PublishSubject<AssociateEmotionClickAction> clickSubject;
    /**
     * Null until setLoadState runs; until then no row shows the end label, because the comparison
     * with END fails.
     */
    public LoadState loadState;

    public final class EmotionViewHolder extends RecyclerView.ViewHolder {
        public final XYGifView emotionView;
        public final TextView endView;

        public EmotionViewHolder(View view, XYGifView emotionView, TextView textView) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            Intrinsics.checkParameterIsNotNull(emotionView, "emotionVIew");
            this.emotionView = emotionView;
            // endView may be null when the inflated layout has no tv_associate_end;
            // onBindViewHolder checks for that.
            this.endView = textView;
        }

        public final XYGifView getEmotionView() {
            return this.emotionView;
        }

        public final TextView getEndView() {
            return this.endView;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final PublishSubject<AssociateEmotionClickAction> getClickSubject() {
        return this.clickSubject;
    }

    public EmotionAssociateAdapter() {
        super(diffCallback);
        PublishSubject<AssociateEmotionClickAction> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<As…iateEmotionClickAction>()");
        // Created once per adapter; every bound row feeds its taps into it, so one subscription to
        // getClickSubject sees taps from all rows.
        this.clickSubject = subject;
    }

    public EmotionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // Inflating with the parent's context and attachToRoot false lets the RecyclerView attach
        // the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.im_chat_emotion_associate_layout, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
        XYGifView emotionView = (XYGifView) inflate.findViewById(R.id.associate_emotion);
        Intrinsics.checkExpressionValueIsNotNull(emotionView, "view.associate_emotion");
        return new EmotionViewHolder(inflate, emotionView, (TextView) inflate.findViewById(R.id.tv_associate_end));
    }

    public void onBindViewHolder(EmotionViewHolder emotionViewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(emotionViewHolder, "holder");
        // PagedListAdapter returns null for a placeholder that has not loaded yet; such a row is
        // left untouched until it is bound again.
        AssociateEmotionContent associateEmotionContent = getItem(i);
        if (associateEmotionContent != null) {
            // Loads the thumbnail's webp and gif with its width and height; the full-size origin
            // image is used only when a tap is mapped.
            emotionViewHolder.getEmotionView().load(associateEmotionContent.getThumb().getWebp(), associateEmotionContent.getThumb().getGif(), associateEmotionContent.getThumb().getW(), associateEmotionContent.getThumb().getH(), 1.0f);
            TextView endView = emotionViewHolder.getEndView();
            if (endView != null) {
                // The end marker only shows under the last item once loading has finished.
                ViewUtils.showIf(endView, i == getItemCount() - 1 && this.loadState == LoadState.END, null, 2, null);
            }
            // Each tap becomes an AssociateEmotionClickAction for this item and position, forwarded into
            // clickSubject.
            RxUtils.clicks(emotionViewHolder.getEmotionView(), 0L, 1, null).map(new EmotionClickMapper(associateEmotionContent, this, emotionViewHolder, i)).subscribe(this.clickSubject);
        }
    }

    /**
     * Only stores the state; the adapter must be rebound or notified before the last row's end
     * label reflects it.
     */
    public final void setLoadState(LoadState loadState) {
        Intrinsics.checkParameterIsNotNull(loadState, "state");
        this.loadState = loadState;
    }
}
