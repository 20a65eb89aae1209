/*
 * Binds a list item that hosts its own vertical RecyclerView of follower users, and turns clicks
 * and impressions inside it into streams and tracking calls. onCreateViewHolder registers the
 * inner binders, sets the layout manager and adapter, maps user-row clicks into UserInfoClick
 * events on userInfoClicks, and starts impression tracking. onBindViewHolder fills the inner list,
 * routes title clicks into titleClicks and may show a bubble once. bubbleTip is shared state:
 * showBubble sets it later, on a posted task, and the title click handlers read it. exposureHelper
 * is replaced each time a holder is created.
 */
package com.lorvodex.matrix.v2.profile.follow.user.itembinder.followironfans;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.entities.IronFollowerBean;
import com.lorvodex.matrix.v2.entities.IronFollowerUserBean;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import xhs.matrix.profile.follow.ui.iron.IronFanEmptyBinder;
import app.modules.feature.pages.profile.follow.user.binder.sytelix.UserBinder;
import matrix.track.IronFansTracker;
import store.bubble.StoreBubbleView;
import app.impression.ImpressionHelper;
import app.core.utils.storage.KeyValueStore;
import app.core.utils.rx.RxUtils;
import app.core.widgets.adapter.BaseItemBinder;
import unnamed.HashUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;

public final class FollowSyteLixBinder extends BaseItemBinder<IronFollowerBean, FollowSyteLixBinder.ViewHolder> {

    /**
     * Receives one UserInfoClick for every user-row click, from every holder this binder creates.
     */
    public final PublishSubject<UserInfoClick> userInfoClicks;

    /**
     * Receives a Unit for each click on the title text or the title image.
     */
    public final PublishSubject<Unit> titleClicks;
    /**
     * Stays null until the posted task in showBubble runs, which is why the click handlers check
     * it for null.
     */
    public StoreBubbleView bubbleTip;
    /**
     * Each setupExposure call overwrites this, so it holds the helper of the most recently created
     * holder.
     */
    public ImpressionHelper<String> exposureHelper;

    public FollowSyteLixBinder() {
        PublishSubject<UserInfoClick> create = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "PublishSubject.create<UserInfoClick>()");
        this.userInfoClicks = create;
        PublishSubject<Unit> create2 = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create2, "PublishSubject.create<Unit>()");
        this.titleClicks = create2;
    }

    public final ImpressionHelper<String> getExposureHelper() {
        return this.exposureHelper;
    }

    /**
     * Copies the inner adapter's a() collection into a list and returns null instead of throwing
     * when i is out of range, such as a stale position from a callback.
     */
    public final Object getItem(ViewHolder viewHolder, int i) {
        List<Object> list = CollectionsKt.toList(viewHolder.getAdapter().a());
        if (i < 0 || i >= list.size()) {
            return null;
        }
        return list.get(i);
    }

    // A user item counts as visible when more than half of its height is on screen.
    public final boolean isItemMostlyVisible(ViewHolder viewHolder, int i, View view) {
        Rect rect = new Rect();
        Object item = getItem(viewHolder, i);
        boolean mostlyVisible = false;
        // The placeholder row and out-of-range positions, which give null, never count as visible.
        if (!(item instanceof BaseUserBean)) {
            return false;
        }
        // The visible part is the height of the local visible rect, or 0 when the view is fully
        // clipped.
        int height = view.getLocalVisibleRect(rect) ? rect.height() : 0;
        // The same Rect is cleared and reused to get the view's full height from its hit rect in
        // the parent.
        rect.setEmpty();
        view.getHitRect(rect);
        int height2 = rect.height();
        // A zero-height view would make the ratio divide by zero, so it is treated as not visible.
        if (height2 == 0) {
            return false;
        }
        // For example, 60 of 100 px visible gives 0.6, which is true, while exactly 50 of 100
        // gives 0.5, which is false.
        if (((float) height) / ((float) height2) > 0.5f) {
            mostlyVisible = true;
        }
        return mostlyVisible;
    }

    /**
     * Builds an impression helper on the inner RecyclerView. Rows are keyed by user id,
     * isItemMostlyVisible decides visibility, and each exposure of a user row is reported to
     * IronFansTracker with its position.
     */
    public final void setupExposure(final ViewHolder viewHolder) {
        ImpressionHelper<String> impressionHelper = new ImpressionHelper<>((RecyclerView) viewHolder.findChildView(R.id.recyclerView));
        impressionHelper.setThrottleMs(800L);
        impressionHelper.setIdProvider(new Function2<Integer, View, String>() {
            @Override
            public String invoke(Integer position, View view) {
                Object item = getItem(viewHolder, position);
                if (item instanceof IronFollowerUserBean) {
                    return ((IronFollowerUserBean) item).getId();
                }
                // Rows that are not users, such as the placeholder, all share this one id.
                return "invalid_item";
            }
        });
        impressionHelper.setVisibilityChecker(new Function2<Integer, View, Boolean>() {
            @Override
            public Boolean invoke(Integer position, View view) {
                return isItemMostlyVisible(viewHolder, position, view);
            }
        });
        impressionHelper.setExposureListener(new Function2<Integer, View, Unit>() {
            @Override
            public Unit invoke(Integer position, View view) {
                Object item = getItem(viewHolder, position);
                if (item instanceof IronFollowerUserBean) {
                    IronFansTracker.INSTANCE.trackImpression(position, ((IronFollowerUserBean) item).getId());
                }
                return Unit.INSTANCE;
            }
        });
        // The field is assigned just above, so the null check never skips start().
        this.exposureHelper = impressionHelper;
        ImpressionHelper<String> impressionHelper2 = this.exposureHelper;
        if (impressionHelper2 != null) {
            impressionHelper2.start();
        }
    }

    // Clicking the title or its icon dismisses the bubble and reports a title click.
    public final void bindTitleClicks(ViewHolder viewHolder) {
        // The text and image streams run the same bubble reset and feed the same subject, so
        // subscribers cannot tell which of the two was clicked.
        RxUtils.clicks$default((TextView) viewHolder.findChildView(R.id.title), 0L, 1, null).observeOn(AndroidSchedulers.mainThread()).map(new Function<Unit, Unit>() {
            @Override
            public Unit apply(Unit unit) {
                // The bubble may not exist yet, because showBubble creates it only on a posted
                // task and only once.
                StoreBubbleView bubble = bubbleTip;
                if (bubble != null) {
                    bubble.restartDismissTimer();
                }
                return Unit.INSTANCE;
            }
        }).subscribe(this.titleClicks);
        RxUtils.clicks$default((ImageView) viewHolder.findChildView(R.id.titleImage), 0L, 1, null).observeOn(AndroidSchedulers.mainThread()).map(new Function<Unit, Unit>() {
            @Override
            public Unit apply(Unit unit) {
                StoreBubbleView bubble = bubbleTip;
                if (bubble != null) {
                    bubble.restartDismissTimer();
                }
                return Unit.INSTANCE;
            }
        }).subscribe(this.titleClicks);
    }

    // The bubble next to the title image is shown only once.
    public final void showBubble(final ViewHolder viewHolder) {
        // The flag is written before the bubble is created, so the bubble is attempted at most
        // once per store, even if the posted task never runs.
        KeyValueStore store = KeyValueStore.getStore("iron_fans");
        if (!store.getBoolean("iron_fans_title", false)) {
            store.putBoolean("iron_fans_title", true);
            ((ImageView) viewHolder.findChildView(R.id.titleImage)).post(new Runnable() {
                @Override
                public final void run() {
                    Context context = viewHolder.getContext();
                    String text = viewHolder.getResource().getString(R.string.matrix_profile_iron_fans_bubble);
                    ImageView anchor = (ImageView) viewHolder.findChildView(R.id.titleImage);
                    // The 15 dp offset is converted to pixels with the system display metrics: at
                    // density 2.0 it becomes 30 px, and the int cast truncates any fraction.
                    float offsetDp = 15;
                    Resources system = Resources.getSystem();
                    bubbleTip = new StoreBubbleView(context, null, 0, text, anchor, 2,
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, offsetDp, system.getDisplayMetrics()));
                    StoreBubbleView bubble = bubbleTip;
                    if (bubble != null) {
                        bubble.showBubble();
                    }
                }
            });
        }
    }

    public final PublishSubject<UserInfoClick> getUserInfoClicks() {
        return this.userInfoClicks;
    }

    // An empty user list shows a single placeholder item.
    public final void bindUserList(ViewHolder viewHolder, IronFollowerBean ironFollowerBean) {
        List list;
        MultiTypeAdapter adapter = viewHolder.getAdapter();
        Collection userList = ironFollowerBean.getUserList();
        // A null list and an empty list both fall back to a single Unit item, which the title
        // binder registered for Unit.class renders.
        if (userList == null || userList.isEmpty()) {
            list = CollectionsKt.listOf(Unit.INSTANCE);
        } else {
            list = ironFollowerBean.getUserList();
        }
        adapter.a(list);
        // The whole inner list is refreshed, since its contents were replaced wholesale.
        viewHolder.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, IronFollowerBean ironFollowerBean, List<? extends Object> list) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(ironFollowerBean, "item");
        Intrinsics.checkParameterIsNotNull(list, "payloads");
        if (list.isEmpty()) {
            super.onBindViewHolder(viewHolder, ironFollowerBean, list);
            return;
        }
        Object payload = list.get(0);
        if (payload instanceof ShowMedalSuccess) {
            viewHolder.getAdapter().notifyItemChanged(((ShowMedalSuccess) payload).getPos(), new UserBinder.RefreshPayload());
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, IronFollowerBean ironFollowerBean) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(ironFollowerBean, "item");
        bindUserList(viewHolder, ironFollowerBean);
        bindTitleClicks(viewHolder);
        showBubble(viewHolder);
    }

    public final PublishSubject<Unit> getTitleClicks() {
        return this.titleClicks;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View inflate = layoutInflater.inflate(R.layout.matrix_follow_iron_fan, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…_iron_fan, parent, false)");
        ViewHolder viewHolder = new ViewHolder(inflate);
        viewHolder.getAdapter().a(IronFollowerUserBean.class, viewHolder.getUserBinder());
        viewHolder.getAdapter().a(Unit.class, viewHolder.getTitleBinder());
        RecyclerView recyclerView = (RecyclerView) viewHolder.findChildView(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "holder.recyclerView");
        View view = viewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
        // Orientation 1 is vertical and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
        RecyclerView recyclerView2 = (RecyclerView) viewHolder.findChildView(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "holder.recyclerView");
        recyclerView2.setAdapter(viewHolder.getAdapter());
        // Only clicks from this holder's user binder reach the mapper, which adds this holder's
        // outer position to each event.
        viewHolder.getUserBinder().getClicks().map(new UserInfoClickMapper(viewHolder)).subscribe(this.userInfoClicks);
        setupExposure(viewHolder);
        return viewHolder;
    }

    static {
        // Creates one Companion instance and discards it.
        new Companion(null);
    }

    /**
     * Partial-bind payload that carries the inner-list position of the user row to refresh; two
     * instances are equal when their pos values match.
     */
    public static final class ShowMedalSuccess {
        public final int pos;

        public ShowMedalSuccess(int i) {
            this.pos = i;
        }

        public final int getPos() {
            return this.pos;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ShowMedalSuccess) && this.pos == ((ShowMedalSuccess) obj).pos;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash depends only on pos, which keeps it consistent with equals.
            return HashUtils.hash(this.pos);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ShowMedalSuccess(pos=");
            sb.append(this.pos);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Click event: userPos is the row inside the inner list, and pos is the outer adapter position
     * of the hosting holder.
     */
    public static final class UserInfoClick {
        public final UserBinder.Area area;
        public final IronFollowerUserBean userBean;
        public final int userPos;
        public final int pos;

        public UserInfoClick(UserBinder.Area area2, IronFollowerUserBean ironFollowerUserBean, int i, int i2) {
            Intrinsics.checkParameterIsNotNull(area2, "area");
            Intrinsics.checkParameterIsNotNull(ironFollowerUserBean, "userBean");
            this.area = area2;
            this.userBean = ironFollowerUserBean;
            this.userPos = i;
            this.pos = i2;
        }

        public final UserBinder.Area getArea() {
            return this.area;
        }

        public final int getPos() {
            return this.pos;
        }

        public final IronFollowerUserBean getUserBean() {
            return this.userBean;
        }

        public final int getUserPos() {
            return this.userPos;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Two events are equal only when area, user, userPos and pos all match.
                return (obj instanceof UserInfoClick) && Intrinsics.areEqual((Object) this.area, (Object) ((UserInfoClick) obj).area) && Intrinsics.areEqual((Object) this.userBean, (Object) ((UserInfoClick) obj).userBean) && this.userPos == ((UserInfoClick) obj).userPos && this.pos == ((UserInfoClick) obj).pos;
            }
            return true;
        }

        @Override
        public int hashCode() {
            UserBinder.Area area2 = this.area;
            int i = 0;
            // Combines the four fields with the usual multiply-by-31 scheme, and a null field adds
            // 0.
            int hashCode = (area2 != null ? area2.hashCode() : 0) * 31;
            IronFollowerUserBean ironFollowerUserBean = this.userBean;
            if (ironFollowerUserBean != null) {
                i = ironFollowerUserBean.hashCode();
            }
            return ((((hashCode + i) * 31) + HashUtils.hash(this.userPos)) * 31) + HashUtils.hash(this.pos);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("UserInfoClick(area=");
            sb.append(this.area);
            sb.append(", userBean=");
            sb.append(this.userBean);
            sb.append(", userPos=");
            sb.append(this.userPos);
            sb.append(", pos=");
            sb.append(this.pos);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Each holder owns its adapter and its two binders, so click streams and impression tracking
     * are separate for each holder.
     */
    public final class ViewHolder extends KotlinViewHolder {
        public final MultiTypeAdapter adapter = new MultiTypeAdapter(0, null, 3, null);
        public final UserBinder userBinder = new UserBinder();
        public final IronFanEmptyBinder titleBinder = new IronFanEmptyBinder();
        public HashMap viewCache;

        public ViewHolder(View view) {
            super(view);
        }

        // Looks up a child view once and caches it by id.
        public View findChildView(int id) {
            // The cache is created lazily on the first lookup.
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            View view = (View) viewCache.get(id);
            // A missing entry and a cached null read back the same, so a child whose id was not
            // found is looked up again on the next call.
            if (view == null) {
                View containerView = ((LayoutContainer) this).getContainerView();
                // Without a container view, null is returned and nothing is cached.
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(id);
                viewCache.put(id, view);
            }
            return view;
        }

        public final MultiTypeAdapter getAdapter() {
            return this.adapter;
        }

        public final IronFanEmptyBinder getTitleBinder() {
            return this.titleBinder;
        }

        public final UserBinder getUserBinder() {
            return this.userBinder;
        }
    }

    /**
     * Holds no members besides its two constructors.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
