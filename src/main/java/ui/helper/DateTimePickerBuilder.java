/*
 * Fluent builder for a TimePickerView. The options object is created at field initialisation with
 * PickerOptions.TYPE_PICKER_TIME, and the constructor stores the context in Q and the time
 * listener in b. Each setter writes one or more fields and returns the builder for chaining.
 * Unlike ConfirmDialogBuilder it checks no argument for null, and the class is not final, so
 * subclasses can extend the chain.
 */
package ui.helper;

import android.content.Context;

import java.util.Calendar;

public class DateTimePickerBuilder {
    public com.bigkoo.pickerview.configure.PickerOptions config = new com.bigkoo.pickerview.configure.PickerOptions(com.bigkoo.pickerview.configure.PickerOptions.TYPE_PICKER_TIME);

    public DateTimePickerBuilder(Context context, com.bigkoo.pickerview.listener.OnTimeSelectListener listener) {
        com.bigkoo.pickerview.configure.PickerOptions options = this.config;
        options.Q = context;
        options.b = listener;
    }

    public DateTimePickerBuilder setCancelColor(int color) {
        this.config.V = color;
        return this;
    }

    public DateTimePickerBuilder setCancelText(String text) {
        this.config.S = text;
        return this;
    }

    /**
     * The six labels go to B through G in argument order.
     */
    public DateTimePickerBuilder setLabels(String year, String month, String day, String hours, String minutes, String seconds) {
        com.bigkoo.pickerview.configure.PickerOptions options = this.config;
        options.B = year;
        options.C = month;
        options.D = day;
        options.E = hours;
        options.F = minutes;
        options.G = seconds;
        return this;
    }

    /**
     * Stores the Calendar reference in u, not a copy, so changing the caller's Calendar before
     * build changes what the options hold.
     */
    public DateTimePickerBuilder setDate(Calendar calendar) {
        this.config.u = calendar;
        return this;
    }

    /**
     * There is no check that startDate precedes endDate; the two references go to v and w as
     * given.
     */
    public DateTimePickerBuilder setDateRange(Calendar startDate, Calendar endDate) {
        com.bigkoo.pickerview.configure.PickerOptions options = this.config;
        options.v = startDate;
        options.w = endDate;
        return this;
    }

    public DateTimePickerBuilder setLabelCentered(boolean centered) {
        this.config.j0 = centered;
        return this;
    }

    /**
     * The array reference is stored in t as passed; its length and contents are not checked here.
     */
    public DateTimePickerBuilder setType(boolean[] type) {
        this.config.t = type;
        return this;
    }

    public DateTimePickerBuilder setContentTextSize(int size) {
        this.config.b0 = size;
        return this;
    }

    public DateTimePickerBuilder setConfirmText(String text) {
        this.config.R = text;
        return this;
    }

    /**
     * A single flag in z, where ConfirmDialogBuilder's setCyclic writes three.
     */
    public DateTimePickerBuilder setCyclic(boolean cyclic) {
        this.config.z = cyclic;
        return this;
    }

    /**
     * Writes field U, which ConfirmDialogBuilder writes in setConfirmColor too.
     */
    public DateTimePickerBuilder setConfirmColor(int color) {
        this.config.U = color;
        return this;
    }

    public DateTimePickerBuilder setTitle(String text) {
        this.config.T = text;
        return this;
    }

    /**
     * Writes h0, which ConfirmDialogBuilder writes in setShowAsDialog too.
     */
    public DateTimePickerBuilder setShowAsDialog(boolean dialog) {
        this.config.h0 = dialog;
        return this;
    }

    public DateTimePickerBuilder setTitleColor(int color) {
        this.config.W = color;
        return this;
    }

    public DateTimePickerBuilder setButtonTextSize(int size) {
        this.config.Z = size;
        return this;
    }

    public DateTimePickerBuilder setOutsideCancelable(boolean outsideCancel) {
        this.config.i0 = outsideCancel;
        return this;
    }

    public DateTimePickerBuilder setTitleSize(int size) {
        this.config.a0 = size;
        return this;
    }

    /**
     * Each call creates a new TimePickerView from the same config object.
     */
    public com.bigkoo.pickerview.view.TimePickerView build() {
        return new com.bigkoo.pickerview.view.TimePickerView(this.config);
    }
}
