/*
 * An abstract FrameLayout that turns visibility toggles into an Rx stream: onToggle pushes each
 * value into visibilitySubject, and signalSubject carries Unit values, none of which this class
 * emits. Both subjects are created in the three-argument constructor, which every other
 * constructor reaches, so both are non-null once construction ends.
 */
package com.lorvodex.matrix.v2.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.fenriren.FenriRenDependencies;
import app.fenriren.OnToggleListener;

public abstract class AbstractHomeView extends FrameLayout implements FenriRenDependencies, OnToggleListener {
    public final BehaviorSubject<Unit> signalSubject;
    public final BehaviorSubject<Boolean> visibilitySubject;

    public AbstractHomeView(Context context) {
        // Mask 6 sets bits 2 and 4, so attributeSet becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public AbstractHomeView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributeSet and resets only defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public AbstractHomeView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Created without a seed value, so subscribers get nothing until the first onToggle call.
        BehaviorSubject<Boolean> visibility = BehaviorSubject.create();
        this.visibilitySubject = visibility;
        BehaviorSubject<Unit> signal = BehaviorSubject.create();
        this.signalSubject = signal;
    }

    // Bit 2 of mask defaults attributeSet, bit 4 defaults defStyleAttr.
    public AbstractHomeView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final BehaviorSubject<Unit> getSignalSubject() {
        return this.signalSubject;
    }

    public final BehaviorSubject<Boolean> getVisibilitySubject() {
        return this.visibilitySubject;
    }

    @Override // app.fenriren.OnToggleListener
    public void onToggle(boolean visible) {
        // After this, new subscribers at once receive the latest value; for example,
        // onToggle(false) makes them see false.
        this.visibilitySubject.onNext(Boolean.valueOf(visible));
    }
}
