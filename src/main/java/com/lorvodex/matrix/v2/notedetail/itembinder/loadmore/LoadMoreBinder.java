/*
 * Binds the comment load-more row, which shows an end label, a retry label after an error, or a
 * loading animation. backgroundColor and dividerVisible are set by callers before binding, and
 * only the end state reads them. The payload overload either runs a full bind when its list is
 * empty or, for a LOAD_MORE_ERROR payload, only switches back to the label. A full bind picks the
 * state from LoadState, sets the label's height and padding, and wires clicks. Outside the end
 * state, a tap switches to loading and publishes a ClickLoadMore on clickLoadMoreSubject.
 */
package com.lorvodex.matrix.v2.notedetail.itembinder.loadmore;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.arch.itembinder.CVH;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;

import note.detail.comment.LoadState;
import app.feed.tracking2.FeedEventType;
import lib.core.notes.ui.notedetail.actions.ClickLoadMore;
import app.core.theme.color.ColorUtils;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import lib.core.widgets.adapter.arch.binder.ItemBinder;

public final class LoadMoreBinder extends ItemBinder<LoadState> {
    /**
     * Holds a color resource id, not a color value; it is resolved through ColorUtils.getColor
     * only in the end state.
     */
    public int backgroundColor = com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite;
    /**
     * A BehaviorSubject replays its latest ClickLoadMore to each new subscriber.
     */
    public final BehaviorSubject<ClickLoadMore> clickLoadMoreSubject = BehaviorSubject.create();
    /**
     * Defaults to false, so the end state hides the divider unless this is set; loading and error
     * states always hide it.
     */
    public boolean dividerVisible;

    public LoadMoreBinder() {
        super(null);
    }

    public final BehaviorSubject<ClickLoadMore> getClickLoadMoreSubject() {
        return this.clickLoadMoreSubject;
    }

    /**
     * Takes effect at the next bind only, since the field is read just inside onBindViewHolder.
     */
    public final void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public final void setDividerVisible(boolean dividerVisible) {
        this.dividerVisible = dividerVisible;
    }

    @Override
    public CVH onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.matrix_item_r10_load_more, viewGroup, false);
        return new LoadMoreViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(CVH cvh, LoadState loadState) {
        final LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) cvh;
        // End state: themed background, optional divider, a wrap-content label with 40dp top and
        // 30dp bottom padding, and static end text.
        if (loadState.isTheEnd()) {
            loadMoreViewHolder.itemView.setBackgroundColor(ColorUtils.getColor(this.backgroundColor));
            loadMoreViewHolder.itemView.setPadding(0, 0, 0, 0);
            ViewUtils.updateVisibility(loadMoreViewHolder.getDividerView(), this.dividerVisible);
            TextView loadMoreText = loadMoreViewHolder.getLoadMoreText();
            ViewGroup.LayoutParams layoutParams = loadMoreText.getLayoutParams();
            // Params that are not margin params are treated as absent, so the height change is
            // skipped instead of throwing a ClassCastException.
            if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                layoutParams = null;
            }
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            if (marginLayoutParams != null) {
                marginLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            // applyDimension scales dp by the system display density; for example, 40dp at density
            // 2.0 gives 80px, and the int cast drops any fraction.
            int topPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40.0F, Resources.getSystem().getDisplayMetrics());
            int bottomPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30.0F, Resources.getSystem().getDisplayMetrics());
            loadMoreText.setPadding(0, topPadding, 0, bottomPadding);
            // Needed because a recycled holder may still be showing the loading animation.
            showIdleState(loadMoreViewHolder);
            TextView endText = loadMoreViewHolder.getLoadMoreText();
            Context context = loadMoreViewHolder.itemView.getContext();
            endText.setText(context.getResources().getString(R.string.matrix_r10_note_detail_comment_the_end));
            // Clicks on the end label are consumed without any action.
            Observable<Unit> clicks = RxUtils.clicks(loadMoreViewHolder.getLoadMoreText(), 0L, 1, null);
            // With ScopeProvider.UNBOUND, the subscription is not disposed by any lifecycle scope.
            RxUtils.subscribeWithScope(clicks, ScopeProvider.UNBOUND, UnitConsumer.INSTANCE);
            return;
        }
        // Loading and error states share a fixed 40dp label height with 10dp top and bottom
        // padding, and always hide the divider.
        loadMoreViewHolder.itemView.setPadding(0, 0, 0, 0);
        ViewUtils.hide(loadMoreViewHolder.getDividerView());
        TextView loadMoreText = loadMoreViewHolder.getLoadMoreText();
        ViewGroup.LayoutParams layoutParams = loadMoreText.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            layoutParams = null;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        if (marginLayoutParams != null) {
            marginLayoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40.0F, Resources.getSystem().getDisplayMetrics());
        }
        int verticalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0F, Resources.getSystem().getDisplayMetrics());
        loadMoreText.setPadding(0, verticalPadding, 0, verticalPadding);
        // An error shows the retry label; any other non-end state starts the loading animation at
        // once.
        if (loadState.isLoadMoreError()) {
            showIdleState(loadMoreViewHolder);
            TextView errorText = loadMoreViewHolder.getLoadMoreText();
            Context context = loadMoreViewHolder.itemView.getContext();
            errorText.setText(context.getResources().getString(R.string.matrix_r10_note_detail_comment_load_more));
        } else {
            showLoadingState(loadMoreViewHolder);
        }
        // doOnNext switches the row to loading before the click is mapped and pushed into the
        // subject, so feedback appears on the tap itself.
        RxUtils.clicks(loadMoreViewHolder.getLoadMoreText(), 0L, 1, null).doOnNext(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                showLoadingState(loadMoreViewHolder);
            }
        }).map(LoadMoreEventMapper.INSTANCE).subscribe(this.clickLoadMoreSubject);
    }

    @Override
    public void onBindViewHolder(CVH cvh, LoadState loadState, List<? extends Object> list) {
        super.onBindViewHolder(cvh, loadState, list);
        // A first payload equal to LOAD_MORE_ERROR only restores the label and leaves text and
        // padding untouched; any other payload does nothing beyond the base binding.
        if (list.isEmpty()) {
            onBindViewHolder(cvh, loadState);
        } else if (list.get(0) == FeedEventType.LOAD_MORE_ERROR) {
            showIdleState((LoadMoreViewHolder) cvh);
        }
    }

    /**
     * This is the inverse of showIdleState: each toggles the label and loading layout in opposite
     * directions and plays or cancels the animation.
     */
    public final void showLoadingState(LoadMoreViewHolder loadMoreViewHolder) {
        ViewUtils.hide((View) loadMoreViewHolder.getLoadMoreText());
        ViewUtils.show(loadMoreViewHolder.getLoadingLayout());
        loadMoreViewHolder.getLoadingAnimation().playAnimation();
    }

    public final void showIdleState(LoadMoreViewHolder loadMoreViewHolder) {
        ViewUtils.show((View) loadMoreViewHolder.getLoadMoreText());
        ViewUtils.hide(loadMoreViewHolder.getLoadingLayout());
        loadMoreViewHolder.getLoadingAnimation().cancelAnimation();
    }

    /**
     * The casts at construction require the layout ids to match these widget types.
     */
    public final class LoadMoreViewHolder extends CVH {
        public final View dividerView;
        public final TextView loadMoreText;
        public final LinearLayout loadingLayout;
        public final LottieAnimationView loadingAnimation;

        public LoadMoreViewHolder(View view) {
            super(view);
            this.dividerView = view.findViewById(R.id.dividerView);
            this.loadMoreText = (TextView) view.findViewById(R.id.loadMoreTV);
            this.loadingLayout = (LinearLayout) view.findViewById(R.id.loadingLayout);
            this.loadingAnimation = (LottieAnimationView) view.findViewById(R.id.loadingLV);
        }

        public final View getDividerView() {
            return this.dividerView;
        }

        public final TextView getLoadMoreText() {
            return this.loadMoreText;
        }

        public final LinearLayout getLoadingLayout() {
            return this.loadingLayout;
        }

        public final LottieAnimationView getLoadingAnimation() {
            return this.loadingAnimation;
        }
    }
}
