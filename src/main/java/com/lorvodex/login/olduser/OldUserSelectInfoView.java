/*
 * Modal sheet layout that hands callers its title, divider, confirm button and close and confirm
 * click streams, looking each child up by id through a lazily built cache. Attaching it to a
 * window logs a modal_show event. No children are inflated here, so they must already be in place
 * when any getter runs, or the not-null checks throw.
 */
package com.lorvodex.login.olduser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.lorvodex.login.R;

import java.util.HashMap;

import app.core.tracker.Tracker;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tracker.model.ActionType2;

public final class OldUserSelectInfoView extends CoordinatorLayout {
    /**
     * Created on the first lookup; maps a view id to the view found for it.
     */
    public HashMap _$_findViewCache;

    public OldUserSelectInfoView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A lookup that found nothing is stored as null, which reads back as a miss, so it is
        // retried on the next call.
        View cachedView = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (cachedView != null) {
            return cachedView;
        }
        View findViewById = findViewById(id);
        this._$_findViewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    @NotNull
    public final Observable<Unit> closeClicks() {
        ImageView imageView = (ImageView) _$_findCachedViewById(R.id.selectInfoClose);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "selectInfoClose");
        return RxView.clicks(imageView);
    }

    @NotNull
    public final Observable<Unit> confirmClicks() {
        TextView textView = (TextView) _$_findCachedViewById(R.id.confirmInterestBtn);
        Intrinsics.checkExpressionValueIsNotNull(textView, "confirmInterestBtn");
        return RxView.clicks(textView);
    }

    @NotNull
    public final TextView getConfirmInterestBtn() {
        TextView textView = (TextView) _$_findCachedViewById(R.id.confirmInterestBtn);
        Intrinsics.checkExpressionValueIsNotNull(textView, "confirmInterestBtn");
        return textView;
    }

    @NotNull
    public final View getDivider() {
        View divider = _$_findCachedViewById(R.id.divider);
        Intrinsics.checkExpressionValueIsNotNull(divider, "divider");
        return divider;
    }

    @NotNull
    public final TextView getSelectInfoTitleText() {
        TextView textView = (TextView) _$_findCachedViewById(R.id.selectInfoTitleText);
        Intrinsics.checkExpressionValueIsNotNull(textView, "selectInfoTitleText");
        return textView;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Mask 14 sets bits 1 to 3, so the three null arguments are replaced by their defaults.
        Tracker.track$default(Tracker.INSTANCE, ActionType2.modal_show, null, null, null, 14, null);
    }

    public OldUserSelectInfoView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public OldUserSelectInfoView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Kotlin default-argument bridge: mask 6 from the one-argument constructor turns
        // attributeSet into null and defStyleAttr into 0, while mask 4 keeps attributeSet and only
        // sets defStyleAttr to 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public OldUserSelectInfoView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }
}
