/*
 * Engagement bar for a note's like, collect and comment controls. The four click getters each turn
 * a control into a throttled Observable through RxUtils.throttleClicks, with the same arguments
 * for all four. The text setters write counts into the matching TextViews. setEngageCollectView
 * picks the collect icon from the selected state, and the two like methods set the like
 * animation's selected state before handing it the theme resource from LikeAnimationResources.
 * updateLikeAnimation loads that resource with a context and an asset folder, while
 * setEngageLikeView binds it without either.
 */
package com.lorvodex.matrix.v2.notedetail.content.engagebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvodex.matrix.R;

import java.util.HashMap;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.widgets.lottie.LottieHelper;
import app.widgets.anim.LottieAnimRes;
import app.notes.widgets.LikeAnimationResources;
import app.core.theme.color.ColorUtils;
import app.core.utils.rx.RxUtils;

public final class EngageBarView extends ConstraintLayout {
    public HashMap cachedViews;

    /**
     * The selected flag and the asset folder are set before loadAnimation, so the load sees both.
     * Images the animation references resolve under anim/engage.
     */
    public final void updateLikeAnimation(boolean liked) {
        LottieAnimationView managedImageView = (LottieAnimationView) findCachedViewById(R.id.noteLikeAnimView);
        managedImageView.setImageAssetsFolder("anim/engage");
        managedImageView.setSelected(liked);
        LottieHelper loader = LottieHelper.getInstance();
        Context context = managedImageView.getContext();
        // getThemeRes returns an Object, so the cast below throws a ClassCastException if the
        // theme resource is not a LottieAnimRes.
        Object likeRes = LikeAnimationResources.instance.getEngageLikeThemeRes2().getThemeRes();
        loader.loadAnimation(context, managedImageView, (LottieAnimRes) likeRes);
    }

    public EngageBarView(Context context) {
        // Mask 6 sets bits 2 and 4, so both the attributes and the style fall back to their
        // defaults, giving (context, null, 0).
        this(context, null, 0, 6, null);
    }

    public EngageBarView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributes and only defaults the style to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public EngageBarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Default-argument constructor: mask bit 2 clears the attributes, bit 4 the style.
    public EngageBarView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Lazy id-to-view cache. A null lookup result is stored and searched for again on the next
     * call.
     */
    public View findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            this.cachedViews.put(id, view);
        }
        return view;
    }

    /**
     * Each call creates a new throttled Observable over the same layout.
     */
    public final Observable<Unit> getCollectClicks() {
        LinearLayout linearLayout = (LinearLayout) findCachedViewById(R.id.noteCollectLayout);
        return RxUtils.throttleClicks(linearLayout, 0L, 1, null);
    }

    public final Observable<Unit> getCommentClicks() {
        LinearLayout linearLayout = (LinearLayout) findCachedViewById(R.id.noteCommentLayout);
        return RxUtils.throttleClicks(linearLayout, 0L, 1, null);
    }

    public final Observable<Unit> getLikeClicks() {
        LinearLayout linearLayout = (LinearLayout) findCachedViewById(R.id.noteLikeLayout);
        return RxUtils.throttleClicks(linearLayout, 0L, 1, null);
    }

    public final Observable<Unit> getInputCommentClicks() {
        TextView textView = (TextView) findCachedViewById(R.id.inputCommentTV);
        return RxUtils.throttleClicks(textView, 0L, 1, null);
    }

    public final LottieAnimationView getInputCommentLottieView() {
        return (LottieAnimationView) findCachedViewById(R.id.inputCommentTVLottie);
    }

    /**
     * Throws if the text is null, and again if the layout has no noteCollectTV.
     */
    public final void setEngageCollectText(CharSequence charSequence) {
        Intrinsics.checkParameterIsNotNull(charSequence, "collectText");
        TextView textView = (TextView) findCachedViewById(R.id.noteCollectTV);
        Intrinsics.checkExpressionValueIsNotNull(textView, "noteCollectTV");
        textView.setText(charSequence);
    }

    public final void setEngageCollectView(boolean collected) {
        ImageView imageView = (ImageView) findCachedViewById(R.id.noteCollectIV);
        imageView.setSelected(collected);
        // The drawable follows the selected state just set: true picks the favorited icon, false
        // the black collect icon.
        imageView.setImageDrawable(ColorUtils.getDrawable(imageView.isSelected() ? R.drawable.matrix_video_feed_item_favorited_v2 : R.drawable.matrix_minezo_collect_black_v2));
    }

    public final void setEngageCommentCountText(CharSequence charSequence) {
        Intrinsics.checkParameterIsNotNull(charSequence, "commentCountText");
        TextView textView = (TextView) findCachedViewById(R.id.noteCommentTV);
        Intrinsics.checkExpressionValueIsNotNull(textView, "noteCommentTV");
        textView.setText(charSequence);
    }

    public final void setEngageLikeText(CharSequence charSequence) {
        Intrinsics.checkParameterIsNotNull(charSequence, "likeText");
        TextView textView = (TextView) findCachedViewById(R.id.noteLikeTV);
        Intrinsics.checkExpressionValueIsNotNull(textView, "noteLikeTV");
        textView.setText(charSequence);
    }

    public final void setEngageLikeView(boolean liked) {
        // The view is cast with no null check, so a missing noteLikeAnimView throws on
        // setSelected.
        LottieAnimationView managedImageView = (LottieAnimationView) findCachedViewById(R.id.noteLikeAnimView);
        managedImageView.setSelected(liked);
        LottieHelper loader = LottieHelper.getInstance();
        Object likeRes = LikeAnimationResources.instance.getEngageLikeThemeRes2().getThemeRes();
        // Unlike updateLikeAnimation, this neither sets the asset folder nor passes a context. It
        // uses bindAnimation instead of loadAnimation.
        loader.bindAnimation(managedImageView, (LottieAnimRes) likeRes);
    }
}
