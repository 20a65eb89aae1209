/*
 * Builds a nested list per card. onCreateViewHolder makes an inner adapter and binder once for
 * each holder and wires them to this binder's subjects, while onBindViewHolder only swaps the
 * inner adapter's items. All holders feed the same three subjects, so one subscriber hears every
 * card. The payload overload turns a follow change into a one-row refresh of the inner list
 * instead of a full rebind.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import app.core.widgets.adapter.BaseItemBinder;
import app.feed.story.SingleMineZoRecommendUser;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

/**
 * The recommended users card of the follow lists (a SingleMineZoRecommendUser; layout
 * matrix_minezo_single_row_recommend_card): its users, each a SingleMineZoRecommendUserItemBinder row in the
 * card's list recommendUserList, and its "more" entrance relatedRecommend. A row's taps go to
 * getUserItemClickEvent (with the row's index in the card and the card's position in its list), its live
 * avatar's to getUserLiveClickEvent. FollowUserSuccess / FollowPayload (the user's index) rebind that row's
 * follow button. Written from its callers (FollowUserController; isFollowFeed as the feed's builder passes it).
 */
public final class SingleMineZoRecommendItemBinder extends BaseItemBinder<SingleMineZoRecommendUser, KotlinViewHolder> {

    /** A tap on a recommended user's row: where, the user, its index in the card, the card's position. */
    public static final class UserInfoClick {
        private final SingleMineZoRecommendUserItemBinder.ClickArea clickArea;
        private final BaseUserBean user;
        private final int index;
        private final int position;

        public UserInfoClick(SingleMineZoRecommendUserItemBinder.ClickArea clickArea, BaseUserBean user, int index, int position) {
            this.clickArea = clickArea;
            this.user = user;
            this.index = index;
            this.position = position;
        }

        public SingleMineZoRecommendUserItemBinder.ClickArea getClickArea() {
            return clickArea;
        }

        public BaseUserBean getUser() {
            return user;
        }

        public int getIndex() {
            return index;
        }

        public int getPosition() {
            return position;
        }
    }

    /** The user at index was followed or unfollowed: rebind its row. */
    public static final class FollowUserSuccess {
        private final int index;

        public FollowUserSuccess(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    /** The same, as the follow feed sends it. */
    public static final class FollowPayload {
        private final int index;

        public FollowPayload(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    private final boolean isFollowFeed;
    /**
     * Created once per binder and shared by every holder, so subscribers receive events from all
     * the cards it binds.
     */
    private final PublishSubject<Unit> relatedRecommendClickEvent = PublishSubject.create();
    private final PublishSubject<UserInfoClick> userItemClickEvent = PublishSubject.create();
    /**
     * Live-avatar taps pass through unchanged, without the card's position.
     */
    private final PublishSubject<SingleMineZoRecommendUserItemBinder.UserLiveClick> userLiveClickEvent = PublishSubject.create();

    public SingleMineZoRecommendItemBinder(boolean isFollowFeed) {
        this.isFollowFeed = isFollowFeed;
    }

    /**
     * Defaults to the follow feed.
     */
    public SingleMineZoRecommendItemBinder() {
        this(true);
    }

    public PublishSubject<Unit> getRelatedRecommendClickEvent() {
        return relatedRecommendClickEvent;
    }

    public PublishSubject<UserInfoClick> getUserItemClickEvent() {
        return userItemClickEvent;
    }

    public PublishSubject<SingleMineZoRecommendUserItemBinder.UserLiveClick> getUserLiveClickEvent() {
        return userLiveClickEvent;
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The layout must contain recommendUserList and relatedRecommend, since both are looked up
        // by id here and recommendUserList again on every bind.
        final KotlinViewHolder holder = new KotlinViewHolder(inflater.inflate(R.layout.matrix_minezo_single_row_recommend_card, parent, false));
        SingleMineZoRecommendUserItemBinder userBinder = new SingleMineZoRecommendUserItemBinder();
        MultiTypeAdapter users = new MultiTypeAdapter();
        // Only BaseUserBean is registered with the inner adapter, so the users set in
        // onBindViewHolder are matched to this binder by that class.
        users.register(BaseUserBean.class, userBinder);
        RecyclerView list = holder.itemView.findViewById(R.id.recommendUserList);
        // A default LinearLayoutManager stacks the users vertically.
        list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        list.setAdapter(users);
        userBinder.getUserInfoClickSubject().map(new Function<SingleMineZoRecommendUserItemBinder.UserInfoClick, UserInfoClick>() {
            @Override
            public UserInfoClick apply(SingleMineZoRecommendUserItemBinder.UserInfoClick click) {
                // The card's position is read when the tap happens, not when the holder is made,
                // so it follows moves in the outer list. It is RecyclerView.NO_POSITION (-1) when
                // the holder has no current adapter position.
                return new UserInfoClick(click.getArea(), click.getItem(), click.getPos(), holder.getAdapterPosition());
            }
        }).subscribe(userItemClickEvent);
        userBinder.getUserLiveClickSubject().subscribe(userLiveClickEvent);
        holder.itemView.findViewById(R.id.relatedRecommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relatedRecommendClickEvent.onNext(Unit.INSTANCE);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder holder, SingleMineZoRecommendUser item) {
        RecyclerView list = holder.itemView.findViewById(R.id.recommendUserList);
        // Reuses the adapter set in onCreateViewHolder, which the cast relies on.
        MultiTypeAdapter users = (MultiTypeAdapter) list.getAdapter();
        users.setItems(item.getUserList());
        // Every user row is rebound, since the whole list is replaced.
        users.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder holder, SingleMineZoRecommendUser item, List<? extends Object> payloads) {
        // Only the first payload is read, and any later ones in the same batch are ignored.
        Object payload = payloads.isEmpty() ? null : payloads.get(0);
        // A follow payload's index names one user row. Anything else, or an index below zero,
        // means a full rebind. For example, FollowPayload(2) refreshes only inner row 2.
        int index = payload instanceof FollowUserSuccess ? ((FollowUserSuccess) payload).getIndex()
                : payload instanceof FollowPayload ? ((FollowPayload) payload).getIndex() : -1;
        if (index < 0) {
            onBindViewHolder(holder, item);
            return;
        }
        RecyclerView list = holder.itemView.findViewById(R.id.recommendUserList);
        // The index is used directly as the inner adapter position, so it must be the user's place
        // in the list last set on this card.
        list.getAdapter().notifyItemChanged(index);
    }
}
