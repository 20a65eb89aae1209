/*
 * Binds the list row that expands a comment's replies: it inflates a row holding a load-more text,
 * a load-less text and a Lottie loading layout, and puts the reply count on the load-more text. On
 * a throttled tap the row swaps both texts for the loading animation and emits a
 * SubCommentLoadMoreClick on loadMoreSubject. onCreateViewHolder builds the holder that caches the
 * four child views. onBindViewHolder resets that holder to its idle look before wiring the tap, so
 * a recycled row never keeps an earlier spinner. Consumers read taps through getLoadMoreSubject.
 */
package com.lorvodex.matrix.v2.notedetail.itembinder.subcommentloadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.arch.itembinder.CVH;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import note.detail.comment.CommentRequest;
import app.notedetail.events.SubCommentLoadLessClick;
import app.notedetail.events.SubCommentLoadMoreClick;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import lib.core.widgets.adapter.arch.binder.ItemBinder;

import org.jetbrains.annotations.NotNull;

/**
 * 二级评论加载更多
 * <p>
 * 点击该按钮后，使用loading替代更多按钮
 * <p>
 * 布局依据：参考 matrix_item_r10_load_more_subcomment
 */
public final class SubCommentLoadMoreBinder extends ItemBinder<CommentRequest> {

    /**
     * Carries each load-more tap out of the binder; as a BehaviorSubject it replays the latest tap
     * to anyone who subscribes later.
     */
    @NotNull
    public final BehaviorSubject<SubCommentLoadMoreClick> loadMoreSubject = BehaviorSubject.create();

    @NotNull
    public final BehaviorSubject<SubCommentLoadLessClick> loadLessSubject = BehaviorSubject.create();

    /**
     * Passes null to ItemBinder, so no tracking target is supplied by this binder.
     */
    public SubCommentLoadMoreBinder() {
        super(null);
    }

    @NotNull
    @Override
    public CVH onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // The row is inflated with attachToRoot false because the adapter attaches it itself; the
        // layout must contain loadMoreTV, loadingLayout, loadingLV and loadLessTV for the holder's
        // lookups.
        View view = inflater.inflate(R.layout.matrix_item_r10_load_more_subcomment, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…ubcomment, parent, false)");
        return new SubCommentLoadMoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull final CVH holder, @NotNull final CommentRequest item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        super.onBindViewHolder(holder, item);

        final SubCommentLoadMoreViewHolder loadMoreViewHolder = (SubCommentLoadMoreViewHolder) holder;
        TextView loadMoreTextView = loadMoreViewHolder.getLoadMoreText();

        //按isNeedShowFirstText决定是否显示加载更多文案
        ViewUtils.showIf(loadMoreTextView, item.isNeedShowFirstText(), null, 2, null);

        //加载更多文案: 评论条数大于0时显示条数，否则显示加载更多回复
        String loadMoreString = item.getCommentNumber() > 0 ?
                loadMoreViewHolder.itemView.getContext().getResources().getString(R.string.matrix_comment_load_more_reply_with_count, item.getCommentNumber())
                : loadMoreViewHolder.itemView.getContext().getResources().getString(R.string.matrix_comment_load_more_reply);
        // With a commentNumber of 12, the count variant of the string is formatted with 12; with 0
        // or a negative count, the plain load-more reply text is used instead.
        loadMoreTextView.setText(loadMoreString);

        //loading UI隐藏
        ViewUtils.hide(loadMoreViewHolder.getLoadingLayout());
        // Hiding the loading layout and stopping the animation return a recycled holder to its
        // idle look; without this, a row whose earlier tap started loading would keep spinning
        // after it is rebound.
        loadMoreViewHolder.getLoadingAnimation().cancelAnimation();

        //加载更多二级评论按钮事件
        Observable<Unit> observable = RxUtils.throttleClicks(loadMoreViewHolder.getLoadMoreText(), 0, 1, null);

        // UNBOUND ties this click subscription to no lifecycle scope.
        ScopeProvider scopeProvider = ScopeProvider.UNBOUND;
        Intrinsics.checkExpressionValueIsNotNull(scopeProvider, "ScopeProvider.UNBOUND");
        RxUtils.subscribeWithScope(observable, scopeProvider, new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit unit) {
                // Runs once per throttled tap: the texts are hidden and the loading layout is
                // shown before the event is emitted, so the row already shows loading when
                // subscribers react.
                Intrinsics.checkParameterIsNotNull(unit, "it");

                //点击后隐藏加载更多和加载更少按钮，显示loading
                ViewUtils.hide(loadMoreViewHolder.getLoadMoreText());
                ViewUtils.hide(loadMoreViewHolder.getLoadLessText());
                ViewUtils.show(loadMoreViewHolder.getLoadingLayout());
                loadMoreViewHolder.getLoadingAnimation().playAnimation();

                // The adapter position is read at tap time, not at bind time, so it reflects the
                // row's current place; startId, commentId and commentNumber come from the
                // CommentRequest captured at bind.
                loadMoreSubject.onNext(new SubCommentLoadMoreClick(loadMoreViewHolder.getAdapterPosition(), item.getStartId(), item.getCommentId(), item.getCommentNumber()));
                return Unit.INSTANCE;
            }
        });

        //隐藏加载更少按钮
        ViewUtils.hide(loadMoreViewHolder.getLoadLessText());
    }

    @NotNull
    public final BehaviorSubject<SubCommentLoadMoreClick> getLoadMoreSubject() {
        return loadMoreSubject;
    }

    @NotNull
    public final BehaviorSubject<SubCommentLoadLessClick> getLoadLessSubject() {
        return loadLessSubject;
    }

    /**
     * Looks up the four child views once per inflated row, so binding does no repeated tree
     * searches.
     */
    public final class SubCommentLoadMoreViewHolder extends CVH {

        public final TextView loadMoreText;

        public final LinearLayout loadingLayout;

        public final LottieAnimationView loadingAnimation;

        public final TextView loadLessText;

        public SubCommentLoadMoreViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            // findViewById returns null if an id is missing from the inflated layout, and the
            // NotNull getters below would pass that null on.
            loadMoreText = view.findViewById(R.id.loadMoreTV);
            loadingLayout = view.findViewById(R.id.loadingLayout);
            loadingAnimation = view.findViewById(R.id.loadingLV);
            loadLessText = view.findViewById(R.id.loadLessTV);
        }

        @NotNull
        public final TextView getLoadMoreText() {
            return loadMoreText;
        }

        @NotNull
        public final LinearLayout getLoadingLayout() {
            return loadingLayout;
        }

        @NotNull
        public final LottieAnimationView getLoadingAnimation() {
            return loadingAnimation;
        }

        @NotNull
        public final TextView getLoadLessText() {
            return loadLessText;
        }
    }
}
