/*
 * Nearby home view whose title comes from NearbyTitleProvider through a Kotlin lazy delegate. The
 * key-value store is read on the first title request and the result is reused afterwards. The
 * constructors funnel into the three-argument one, and a view-id cache speeds up repeated child
 * lookups.
 */
package com.lorvodex.matrix.v2.nearby;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lorvodex.matrix.v2.base.AbstractHomeView;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

/**
 * <附近>主视图
 */
public final class NearbyView extends AbstractHomeView {

    public static final KProperty[] $$delegatedProperties;
    public final Lazy viewTitleDelegate;
    public HashMap viewCache;

    static {
        // Property metadata for the lazily delegated viewTitleStr, stored in the
        // delegated-properties array.
        PropertyReference1Impl viewTitleProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NearbyView.class), "viewTitleStr", "getViewTitleStr()Ljava/lang/String;");
        Reflection.property1(viewTitleProperty);
        $$delegatedProperties = new KProperty[]{viewTitleProperty};
    }

    public NearbyView(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyle becomes 0, the same values
        // passed here anyway.
        this(context, null, 0, 6, null);
    }

    public NearbyView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public NearbyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkParameterIsNotNull(context, "context");

        // The delegate is built here, but the provider runs only when the lazy value is first
        // read.
        viewTitleDelegate = LazyKt.lazy(new NearbyTitleProvider(context));
    }

    // Default-argument constructor: bits set in mask select the default values
    public NearbyView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A null findViewById result is stored but reads back as a miss, so an absent id is looked
        // up again on every call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public String getViewTitle() {
        String viewTitleStr = getViewTitleStr();
        Intrinsics.checkExpressionValueIsNotNull((Object) viewTitleStr, "viewTitleStr");
        return viewTitleStr;
    }

    private String getViewTitleStr() {
        return (String) this.viewTitleDelegate.getValue();
    }
}
