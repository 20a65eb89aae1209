/*
 * Wraps a title-bar LinearLayout whose children are resolved by id through a lazily filled
 * per-instance cache: back and more-operate images, an avatar, a nickname, and follow and location
 * text. Clicks leave the view as RxJava Observables built by one RxUtils helper for each clickable
 * child. Data comes in through setters that push a NoteFeed's user image, a name with a type code,
 * and a drawable into the matching child. The getters return the same cached children, so callers
 * can style them directly.
 */
package com.lorvodex.matrix.v2.notedetail.content.titlebar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.redview.LiveAvatarView;
import com.lorvodex.redview.RedViewUserNameView;

import java.util.HashMap;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.core.utils.rx.RxUtils;

public final class TitlebarView extends LinearLayout {
    public HashMap findViewCache;

    public TitlebarView(Context context) {
        this(context, null, 0, 6, null);
    }

    public TitlebarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public TitlebarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public TitlebarView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 2 defaults attributeSet to null and bit 4 defaults defStyleAttr to 0; the
        // one-argument constructor's mask 6 sets both.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    // Looks up a child view by id, caching the result.
    public View findCachedViewById(int id) {
        // The map is created on the first lookup and keeps every view it has found for the life of
        // this view.
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.findViewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    public final Observable<Unit> backClicks() {
        // All four click methods pass their child and the same 0L, 1 and null arguments to the
        // helper; this class keeps no reference to the returned Observable.
        return RxUtils.a((ImageView) findCachedViewById(R.id.backIV), 0L, 1, null);
    }

    public final LiveAvatarView getAvatarView() {
        return (LiveAvatarView) findCachedViewById(R.id.avatarLayout);
    }

    public final ImageView getBackIV() {
        return (ImageView) findCachedViewById(R.id.backIV);
    }

    public final TextView getFollowTV() {
        return (TextView) findCachedViewById(R.id.followTV);
    }

    public final TextView getLocationTV() {
        return (TextView) findCachedViewById(R.id.locationTV);
    }

    public final Observable<Unit> followClicks() {
        return RxUtils.a((TextView) findCachedViewById(R.id.followTV), 0L, 1, null);
    }

    public final Observable<Unit> locationClicks() {
        return RxUtils.a((TextView) findCachedViewById(R.id.locationTV), 0L, 1, null);
    }

    public final Observable<Unit> moreOperateClicks() {
        return RxUtils.a((ImageView) findCachedViewById(R.id.moreOperateIV), 0L, 1, null);
    }

    public final void setAvatar(NoteFeed noteFeed) {
        // Only noteFeed is null-checked. getUser() is dereferenced directly, so the feed must
        // carry a user with an image.
        Intrinsics.checkParameterIsNotNull(noteFeed, "noteFeed");
        ((LiveAvatarView) findCachedViewById(R.id.avatarLayout)).setAvatarImage(noteFeed.getUser().getImage());
    }

    public final void setNickName(String name, int type) {
        // name and type are passed unchanged to the nickname view's own method.
        Intrinsics.checkParameterIsNotNull(name, "name");
        ((RedViewUserNameView) findCachedViewById(R.id.nickNameTV)).a(name, type);
    }

    public final void setNoteOperateImageDrawable(Drawable drawable) {
        // The drawable replaces whatever the more-operate image showed; a null drawable is
        // rejected by this check.
        Intrinsics.checkParameterIsNotNull(drawable, "drawable");
        ((ImageView) findCachedViewById(R.id.moreOperateIV)).setImageDrawable(drawable);
    }
}
