/*
 * Binds a follow-feed item that holds a list of hey cards, showing the cards in a horizontal inner
 * RecyclerView. A single MultiTypeAdapter and a single HeyCardAdapter are created per binder and
 * shared by every holder it creates: onCreateViewHolder attaches them to each holder's inner list
 * and forwards card clicks into clickSubject as (position, click bean) pairs. Each full or
 * READ_STATUS bind records the item in currentBean and reloads the shared inner adapter, so
 * currentBean is the most recently bound item. The click mapping stamps that bean onto every click
 * bean it forwards.
 */
package app.minezo.hey;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorvodex.entities.minezo.FollowHeyCardsBean;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import app.minezo.hey.model.HeyCardChange;
import app.minezo.hey.model.HeyCardClickBean;

import app.core.widgets.adapter.BaseItemBinder;

import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * 关注流 hey 卡片的 item binder，卡片内容用横向 RecyclerView 展示
 */
public final class HeyCardsAdapter extends BaseItemBinder<FollowHeyCardsBean, KotlinViewHolder> {
    /**
     * Receives the forwarded card clicks; as a BehaviorSubject it replays the latest pair to each
     * new subscriber.
     */
    public final BehaviorSubject<Pair<Integer, HeyCardClickBean>> clickSubject;
    public final HeyCardAdapter cardBinder;
    public final MultiTypeAdapter contentAdapter;
    /**
     * Starts as an empty bean, so a click forwarded before any bind still gets non-null data,
     * which setData requires.
     */
    public FollowHeyCardsBean currentBean;

    public HeyCardsAdapter() {
        BehaviorSubject r = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull((Object) r, "BehaviorSubject.create<P…ollowHeyCardClickBean>>()");
        this.clickSubject = r;
        this.contentAdapter = new MultiTypeAdapter(0, null, 3, null);
        this.cardBinder = new HeyCardAdapter();
        this.currentBean = new FollowHeyCardsBean();
    }

    public final BehaviorSubject<Pair<Integer, HeyCardClickBean>> getClickSubject() {
        return this.clickSubject;
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, FollowHeyCardsBean followHeyCardsBean) {
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(followHeyCardsBean, "item");
        // Recorded before reloading so that clicks forwarded afterwards carry this item.
        this.currentBean = followHeyCardsBean;
        MultiTypeAdapter multiTypeAdapter = this.contentAdapter;
        List<FollowHeyCardsBean.CardContent> content = followHeyCardsBean.getContent();
        // When content is null the inner adapter is cleared.
        multiTypeAdapter.a(content != null ? (List) content : new ArrayList());
        // The whole inner list is redrawn, because the adapter gets no finer change information.
        this.contentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, FollowHeyCardsBean followHeyCardsBean, List<?> list) {
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(followHeyCardsBean, "item");
        Intrinsics.checkParameterIsNotNull(list, "payloads");
        // No payloads means a full rebind, which is left to the base binder.
        if (list.isEmpty()) {
            super.onBindViewHolder(kotlinViewHolder, followHeyCardsBean, list);
            return;
        }
        // Only READ_STATUS payloads act, and each one present reloads the cards again; any other
        // payload object is skipped.
        for (Object obj : list) {
            if (obj != HeyCardChange.READ_STATUS) {
                continue;
            }
            this.currentBean = followHeyCardsBean;
            MultiTypeAdapter multiTypeAdapter = this.contentAdapter;
            List<FollowHeyCardsBean.CardContent> content = followHeyCardsBean.getContent();
            // Unlike the full bind, null content leaves the inner adapter as it was and ends the
            // loop.
            if (content == null) {
                break;
            }
            multiTypeAdapter.a((List) content);
            this.contentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View inflate = layoutInflater.inflate(R.layout.matrix_follow_hey_item_view, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) inflate, "inflater.inflate(R.layou…item_view, parent, false)");
        final KotlinViewHolder kotlinViewHolder = new KotlinViewHolder(inflate);
        View view = kotlinViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull((Object) view, "holder.itemView");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // In a staggered grid, the item takes the full row width instead of a single column.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
        // Subscribes the shared card binder's clicks only once. Without this check, every new
        // holder would add another forwarding subscription, and each click would reach
        // clickSubject once per holder created.
        if (!this.cardBinder.getClickSubject().hasObservers()) {
            // 点击事件带上当前数据和卡片位置后转发给 clickSubject
            this.cardBinder.getClickSubject().map(new Function<HeyCardClickBean, Pair<Integer, HeyCardClickBean>>() {
                @Override
                public Pair<Integer, HeyCardClickBean> apply(HeyCardClickBean clickBean) {
                    Intrinsics.checkParameterIsNotNull(clickBean, "it");
                    clickBean.setData(HeyCardsAdapter.access$getCurrentBean$p(HeyCardsAdapter.this));
                    // The position comes from the holder captured when this subscription was made.
                    return new Pair<>(HeyCardsAdapter.this.getPosition(kotlinViewHolder), clickBean);
                }
            }).subscribe(this.clickSubject);
        }
        // Runs for every created holder, against the same shared adapter and binder.
        this.contentAdapter.a(FollowHeyCardsBean.CardContent.class, this.cardBinder);
        View l = kotlinViewHolder.l();
        RecyclerView recyclerView = (RecyclerView) l.findViewById(R.id.rv_hey_galleries);
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "rv_hey_galleries");
        recyclerView.setAdapter(this.contentAdapter);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(kotlinViewHolder.q(), 0, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // Asks the parents not to intercept touches, so horizontal swipes reach the card strip.
        recyclerView.requestDisallowInterceptTouchEvent(true);
        return kotlinViewHolder;
    }

    /**
     * Static accessor that the anonymous click mapper uses to read currentBean.
     */
    public static final FollowHeyCardsBean access$getCurrentBean$p(HeyCardsAdapter heyCardsAdapter) {
        return heyCardsAdapter.currentBean;
    }
}
