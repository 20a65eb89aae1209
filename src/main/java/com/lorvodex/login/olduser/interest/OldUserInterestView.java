/*
 * RecyclerView that reports through visibilitySubject whether its adapter's first item is off
 * screen. While attached to a window it holds a child attach listener that turns attach and detach
 * of position 0 into false and true; detaching removes that listener. Because a PublishSubject
 * keeps no value, a late subscriber sees nothing until position 0 next moves.
 */
package com.lorvodex.login.olduser.interest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OldUserInterestView extends RecyclerView {
    /**
     * Replaced by a new listener on every attach; kept only so the matching detach can remove that
     * same instance.
     */
    public RecyclerView.OnChildAttachStateChangeListener attachStateListener;
    @NotNull
    public final PublishSubject<Boolean> visibilitySubject;

    public OldUserInterestView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    public final PublishSubject<Boolean> getVisibilitySubject() {
        return this.visibilitySubject;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Emits true when the first item leaves the list and false when it comes back.
        this.attachStateListener = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NotNull View view) {
                Intrinsics.checkParameterIsNotNull(view, "view");
                // Views with no adapter position give -1 and so emit nothing.
                if (getChildAdapterPosition(view) == 0) {
                    visibilitySubject.onNext(false);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NotNull View view) {
                Intrinsics.checkParameterIsNotNull(view, "view");
                if (getChildAdapterPosition(view) == 0) {
                    visibilitySubject.onNext(true);
                }
            }
        };
        RecyclerView.OnChildAttachStateChangeListener onChildAttachStateChangeListener = this.attachStateListener;
        if (onChildAttachStateChangeListener != null) {
            addOnChildAttachStateChangeListener(onChildAttachStateChangeListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this removal, a detach followed by a reattach would leave the old listener
        // registered, and each position 0 change would emit twice.
        RecyclerView.OnChildAttachStateChangeListener onChildAttachStateChangeListener = this.attachStateListener;
        if (onChildAttachStateChangeListener != null) {
            removeOnChildAttachStateChangeListener(onChildAttachStateChangeListener);
        }
    }

    public OldUserInterestView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public OldUserInterestView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Mask 6 from the one-argument constructor nulls attributeSet and zeroes defStyleAttr;
        // mask 4 zeroes only defStyleAttr.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public OldUserInterestView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Made in the constructor so the subject exists before the first attach and survives
        // detach and reattach.
        PublishSubject<Boolean> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Boolean>()");
        this.visibilitySubject = subject;
    }
}
