/*
 * Linear layout that carries a BehaviorSubject of visibility flags. getVisibleSubject exposes it
 * so other code can push values and observe them, and nothing in this class emits on it.
 */
package com.lorvodex.im.v2.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessagePageView extends LinearLayout {
    /**
     * Starts empty, so subscribers receive nothing until the first onNext. After that, each new
     * subscriber gets the latest value right away.
     */
    public final BehaviorSubject<Boolean> visibleSubject;

    /**
     * Passes mask 2, so this lands in the two-argument constructor with a null attribute set.
     */
    public MessagePageView(Context context) {
        this(context, null, 2, null);
    }

    public MessagePageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");
        BehaviorSubject<Boolean> create = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "BehaviorSubject.create<Boolean>()");
        this.visibleSubject = create;
    }

    /**
     * Bit 2 of the mask replaces attributeSet with null, and other bits are ignored.
     */
    public MessagePageView(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    public final BehaviorSubject<Boolean> getVisibleSubject() {
        return this.visibleSubject;
    }
}
