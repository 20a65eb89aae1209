package ui.helper;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fluent builder that fills an com.bigkoo.pickerview.configure.PickerOptions config; its mode argument is 1, while
 * DateTimePickerBuilder uses 2.
 */
public final class ConfirmDialogBuilder {
    public com.bigkoo.pickerview.configure.PickerOptions config;

    public ConfirmDialogBuilder(Context context, com.bigkoo.pickerview.listener.OnOptionsSelectListener listener) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // Each setter writes straight into this shared config and returns this, so calls can be
        // chained in any order, with the last write winning.
        this.config = new com.bigkoo.pickerview.configure.PickerOptions(1);
        com.bigkoo.pickerview.configure.PickerOptions options = this.config;
        options.Q = context;
        options.a = listener;
    }

    public final ConfirmDialogBuilder setStyle(int style) {
        this.config.V = style;
        return this;
    }

    /**
     * Writes fields j and k, which setTimeRange and setCancelColor also write.
     */
    public final ConfirmDialogBuilder setYearRange(int first, int second) {
        com.bigkoo.pickerview.configure.PickerOptions options = this.config;
        options.j = first;
        options.k = second;
        return this;
    }

    /**
     * Writes j, k and l; a later setYearRange or setCancelColor overwrites j.
     */
    public final ConfirmDialogBuilder setTimeRange(int first, int second, int third) {
        com.bigkoo.pickerview.configure.PickerOptions options = this.config;
        options.j = first;
        options.k = second;
        options.l = third;
        return this;
    }

    public final ConfirmDialogBuilder setDecorView(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "decorView");
        this.config.O = viewGroup;
        return this;
    }

    public final ConfirmDialogBuilder setCancelText(String text) {
        Intrinsics.checkParameterIsNotNull(text, "textContentCancel");
        this.config.S = text;
        return this;
    }

    public final ConfirmDialogBuilder setButtonTexts(String first, String second, String third) {
        com.bigkoo.pickerview.configure.PickerOptions options = this.config;
        options.g = first;
        options.h = second;
        options.i = third;
        return this;
    }

    public final ConfirmDialogBuilder setListener(com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.config.e = listener;
        return this;
    }

    public final ConfirmDialogBuilder setCancelable(boolean cancelable) {
        this.config.j0 = cancelable;
        return this;
    }

    public final ConfirmDialogBuilder setShowFlags(boolean first, boolean second, boolean third) {
        com.bigkoo.pickerview.configure.PickerOptions options = this.config;
        options.p = first;
        options.q = second;
        options.r = third;
        return this;
    }

    public final ConfirmDialogBuilder setConfirmText(String text) {
        Intrinsics.checkParameterIsNotNull(text, "textContentConfirm");
        this.config.R = text;
        return this;
    }

    public final ConfirmDialogBuilder setHideCancel(boolean hideCancel) {
        this.config.h0 = hideCancel;
        return this;
    }

    public final ConfirmDialogBuilder setConfirmColor(int color) {
        this.config.b0 = color;
        return this;
    }

    /**
     * Writes field j, the same field the range setters use, so whichever of them runs last decides
     * its value.
     */
    public final ConfirmDialogBuilder setCancelColor(int color) {
        this.config.j = color;
        return this;
    }

    public final ConfirmDialogBuilder setTitleText(String text) {
        Intrinsics.checkParameterIsNotNull(text, "textContentTitle");
        this.config.T = text;
        return this;
    }

    public final ConfirmDialogBuilder setDismissible(boolean dismissible) {
        this.config.s = dismissible;
        return this;
    }

    public final ConfirmDialogBuilder setTitleColor(int color) {
        this.config.Z = color;
        return this;
    }

    /**
     * The config is passed on by reference, and later setter calls on this builder still change
     * it.
     */
    public final <T> AppLogger<T> build() {
        return new AppLogger<>(this.config);
    }

    public final ConfirmDialogBuilder setConfirmTextColor(int color) {
        this.config.U = color;
        return this;
    }

    public final ConfirmDialogBuilder setContentSize(int size) {
        this.config.W = size;
        return this;
    }

    public final ConfirmDialogBuilder setTitleGravity(int gravity) {
        this.config.a0 = gravity;
        return this;
    }
}
