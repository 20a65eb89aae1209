/*
 * A relative layout showing a description text, optional left and right images and an optional
 * publish text, and emitting throttled clicks on itself. Each setter for an optional part tests
 * its string for being non-empty. It then passes the child, that test and a binder holding the
 * string to ViewUtils.showIf. Children are reached through the lazily filled id cache, so they
 * must be inflated before any setter runs.
 */
package com.lorvodex.matrix.v2.notedetail.content.imagecontent.illegalinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.widgets.XYImageView;

import java.util.HashMap;

import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IllegalInfoView extends RelativeLayout {
    /**
     * Id-to-view cache, null until the first cached lookup.
     */
    public HashMap _$_findViewCache;

    public IllegalInfoView(Context context) {
        this(context, null, 0, 6, null);
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default.
    public IllegalInfoView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public IllegalInfoView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public IllegalInfoView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    // Looks up a child view by id once and caches it.
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        // A missing child is stored as null and therefore searched for again on every later call.
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public final Observable<Unit> observeClicks() {
        // Clicks anywhere on this layout feed the observable, throttled by RxUtils; mask 1 selects
        // the callee's default for the argument passed as 0L.
        return RxUtils.throttleClicks$default(this, 0L, 1, null);
    }

    public final void updateStyle(int backgroundColor, int textColor, float alpha) {
        setBackgroundColor(backgroundColor);
        // Android alpha runs from 0 (transparent) to 1 (opaque) and applies to this layout and all
        // its children, not only the background.
        setAlpha(alpha);
        TextView textView = (TextView) _$_findCachedViewById(R.id.illegalDescTV);
        // Only the description text takes textColor; the publish text keeps its own color.
        textView.setTextColor(textColor);
    }

    public final void setVisibleWithBlock(boolean visible, Function1<? super IllegalInfoView, Unit> block) {
        Intrinsics.checkParameterIsNotNull(block, "block");
        // This method only checks that block is non-null; whether and when block runs on this view
        // is decided by ViewUtils.showIf.
        ViewUtils.showIf(this, visible, block);
    }

    public final void setIllegalIndicator(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // The condition is url.length() > 0, so "" gives false and any url of one or more
        // characters gives true; RightIconBinder carries the url.
        ViewUtils.showIf((XYImageView) _$_findCachedViewById(R.id.illegalRightIV), url.length() > 0, new RightIconBinder(url));
    }

    public final void setIllegalInfoText(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        TextView textView = (TextView) _$_findCachedViewById(R.id.illegalDescTV);
        // Throws IllegalStateException naming illegalDescTV if the cached lookup found no view.
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "illegalDescTV");
        textView.setText(text);
    }

    public final void setIllegalLogo(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // Same rule as the right image: an empty url gives a false condition, and LeftIconBinder
        // carries the url for the left image child.
        ViewUtils.showIf((XYImageView) _$_findCachedViewById(R.id.illegalLeftIV), url.length() > 0, new LeftIconBinder(url));
    }

    public final void setPublishTextVisible(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        ViewUtils.showIf((TextView) _$_findCachedViewById(R.id.illegalPublishTV), text.length() > 0, new PublishTextBinder(text));
    }
}
