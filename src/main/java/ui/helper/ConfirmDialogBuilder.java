/*
 * Fluent builder that collects picker settings in one PickerOptions object and hands it to a
 * PickerTopBarView on build. The constructor creates the options in mode 1 and stores the context
 * and selection listener. Each setter writes one or more options fields and returns the same
 * builder, so calls chain and a later call for the same field overwrites an earlier one. Only some
 * object arguments are null-checked; numbers and flags pass through unchecked.
 */
package ui.helper;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fluent builder that fills an com.bigkoo.pickerview.configure.PickerOptions config; its mode argument is 1, while
 * DateTimePickerBuilder uses 2.
 */
public final class ConfirmDialogBuilder {
    /**
     * Single options object written by every setter and passed to the view by build.
     */
    public com.bigkoo.pickerview.configure.PickerOptions config;

    /**
     * Rejects a null context or listener, then creates the options with mode 1 and stores the
     * context in Q and the listener in a before any setter can run.
     */
    public ConfirmDialogBuilder(Context context, com.bigkoo.pickerview.listener.OnOptionsSelectListener listener) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.config = new com.bigkoo.pickerview.configure.PickerOptions(1);
        com.bigkoo.pickerview.configure.PickerOptions options = this.config;
        options.Q = context;
        options.a = listener;
    }

    public final ConfirmDialogBuilder setCancelColor(int color) {
        this.config.V = color;
        return this;
    }

    /**
     * The items selected in the first two columns when the picker opens.
     */
    public final ConfirmDialogBuilder setSelectedOptions(int first, int second) {
        // Leaves l untouched, so a third index set earlier by the three-argument overload
        // survives, e.g. (2, 5, 7) followed by (1, 3) gives j=1, k=3, l=7.
        com.bigkoo.pickerview.configure.PickerOptions options = this.config;
        options.j = first;
        options.k = second;
        return this;
    }

    /**
     * The items selected in the three columns when the picker opens.
     */
    public final ConfirmDialogBuilder setSelectedOptions(int first, int second, int third) {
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

    /**
     * Unlike the text setters there is no null check, so any of the three labels may be null.
     */
    public final ConfirmDialogBuilder setLabels(String first, String second, String third) {
        com.bigkoo.pickerview.configure.PickerOptions options = this.config;
        options.g = first;
        options.h = second;
        options.i = third;
        return this;
    }

    public final ConfirmDialogBuilder setOnOptionsChangeListener(com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.config.e = listener;
        return this;
    }

    public final ConfirmDialogBuilder setLabelCentered(boolean centered) {
        this.config.j0 = centered;
        return this;
    }

    /**
     * Stores three separate flags in p, q and r, in argument order.
     */
    public final ConfirmDialogBuilder setCyclic(boolean first, boolean second, boolean third) {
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

    public final ConfirmDialogBuilder setShowAsDialog(boolean dialog) {
        this.config.h0 = dialog;
        return this;
    }

    public final ConfirmDialogBuilder setContentTextSize(int size) {
        this.config.b0 = size;
        return this;
    }

    /**
     * The item selected in the first column when the picker opens.
     */
    public final ConfirmDialogBuilder setSelectedOption(int index) {
        // Writes only j; k and l keep whatever earlier calls set.
        this.config.j = index;
        return this;
    }

    public final ConfirmDialogBuilder setTitle(String text) {
        Intrinsics.checkParameterIsNotNull(text, "textContentTitle");
        this.config.T = text;
        return this;
    }

    public final ConfirmDialogBuilder setDismissible(boolean dismissible) {
        this.config.s = dismissible;
        return this;
    }

    public final ConfirmDialogBuilder setButtonTextSize(int size) {
        this.config.Z = size;
        return this;
    }

    /**
     * Passes the builder's own config object and does not reset it, so a second build starts from
     * every value set so far.
     */
    public final <T> PickerTopBarView<T> build() {
        return new PickerTopBarView<>(this.config);
    }

    public final ConfirmDialogBuilder setConfirmColor(int color) {
        this.config.U = color;
        return this;
    }

    public final ConfirmDialogBuilder setTitleColor(int color) {
        this.config.W = color;
        return this;
    }

    public final ConfirmDialogBuilder setTitleSize(int size) {
        this.config.a0 = size;
        return this;
    }

    public final ConfirmDialogBuilder setOutsideCancelable(boolean cancelable) {
        this.config.i0 = cancelable;
        return this;
    }
}
