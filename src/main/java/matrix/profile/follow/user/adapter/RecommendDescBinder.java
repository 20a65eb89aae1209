/*
 * Shows the recommend-users description row and reports taps on it. Each bind writes the item's
 * text and subscribes the row's click stream, mapped to an empty RecommendClickInfo, to the
 * binder's PublishSubject. Listeners on getClicks learn only that the row was tapped, with no
 * position or item attached.
 */
package matrix.profile.follow.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import app.core.utils.rx.RxUtils;
import app.core.widgets.adapter.BaseItemBinder;

import matrix.profile.follow.user.desc.RecommendFollowDesc;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

/**
 * description : 个人页推荐用户描述 viewBinder
 */
public final class RecommendDescBinder extends BaseItemBinder<RecommendFollowDesc, KotlinViewHolder> {
    /**
     * Shared by every row this binder binds; a PublishSubject replays nothing, so subscribers see
     * only taps made after they subscribe.
     */
    public final PublishSubject<RecommendClickInfo> clicks;

    public RecommendDescBinder() {
        PublishSubject<RecommendClickInfo> create = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull((Object) create, "PublishSubject.create<UserClickInfo>()");
        this.clicks = create;
    }

    public final PublishSubject<RecommendClickInfo> getClicks() {
        return this.clicks;
    }

    // 整个 item 的点击转发到 clicks
    public final void bindClick(KotlinViewHolder kotlinViewHolder) {
        // The whole itemView is the click target, not just the text.
        RxUtils.throttleClicks(kotlinViewHolder.itemView, 0L, 1, null)
                .map(RecommendClickMapper.INSTANCE)
                .subscribe(this.clicks);
    }

    /**
     * Empty marker type; its arrival is the whole message.
     */
    public static final class RecommendClickInfo {
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, RecommendFollowDesc recommendFollowDesc) {
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(recommendFollowDesc, "item");
        TextView tvFollowDesc = (TextView) kotlinViewHolder.getContainerView().findViewById(R.id.recommend_desc);
        Intrinsics.checkExpressionValueIsNotNull(tvFollowDesc, "tvFollowDesc");
        // The text is the resource string that RecommendFollowDesc loaded at construction.
        tvFollowDesc.setText(recommendFollowDesc.getFollowDesc());
        bindClick(kotlinViewHolder);
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false: the parent supplies layout params, and the list attaches the
        // view.
        View view =
                layoutInflater.inflate(R.layout.matrix_recommend_desc_layout, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) view, "inflater.inflate(R.layou…desc_layout,parent,false)");
        return new KotlinViewHolder(view);
    }
}
