package ui.helper;

import android.content.Context;

import java.util.Calendar;

/**
 * Fluent builder for the config in mode 2; the listener is stored in field b, not a.
 */
public class DateTimePickerBuilder {
    public com.bigkoo.pickerview.configure.PickerOptions config = new com.bigkoo.pickerview.configure.PickerOptions(2);

    /**
     * Unlike ConfirmDialogBuilder, nothing here or in the setters is null-checked.
     */
    public DateTimePickerBuilder(Context context, com.bigkoo.pickerview.listener.OnTimeSelectListener listener) {
        com.bigkoo.pickerview.configure.PickerOptions options = this.config;
        options.Q = context;
        options.b = listener;
    }

    public DateTimePickerBuilder setStyle(int style) {
        this.config.V = style;
        return this;
    }

    public DateTimePickerBuilder setCancelText(String text) {
        this.config.S = text;
        return this;
    }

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

    public DateTimePickerBuilder setDate(Calendar calendar) {
        this.config.u = calendar;
        return this;
    }

    /**
     * The dates are stored as given; nothing checks that start comes before end.
     */
    public DateTimePickerBuilder setDateRange(Calendar startDate, Calendar endDate) {
        com.bigkoo.pickerview.configure.PickerOptions options = this.config;
        options.v = startDate;
        options.w = endDate;
        return this;
    }

    public DateTimePickerBuilder setCyclic(boolean cyclic) {
        this.config.j0 = cyclic;
        return this;
    }

    /**
     * The array is stored by reference, so changes the caller makes later still show up.
     */
    public DateTimePickerBuilder setType(boolean[] type) {
        this.config.t = type;
        return this;
    }

    public DateTimePickerBuilder setConfirmColor(int color) {
        this.config.b0 = color;
        return this;
    }

    public DateTimePickerBuilder setConfirmText(String text) {
        this.config.R = text;
        return this;
    }

    public DateTimePickerBuilder setHighlight(boolean highlight) {
        this.config.z = highlight;
        return this;
    }

    /**
     * Writes field U, which ConfirmDialogBuilder writes in setConfirmTextColor.
     */
    public DateTimePickerBuilder setCancelColor(int color) {
        this.config.U = color;
        return this;
    }

    public DateTimePickerBuilder setTitleText(String text) {
        this.config.T = text;
        return this;
    }

    /**
     * Writes h0, which ConfirmDialogBuilder writes in setHideCancel.
     */
    public DateTimePickerBuilder setDismissible(boolean dismissible) {
        this.config.h0 = dismissible;
        return this;
    }

    public DateTimePickerBuilder setTitleSize(int size) {
        this.config.W = size;
        return this;
    }

    public DateTimePickerBuilder setOutsideCancel(boolean outsideCancel) {
        this.config.i0 = outsideCancel;
        return this;
    }

    public DateTimePickerBuilder setTitleGravity(int gravity) {
        this.config.a0 = gravity;
        return this;
    }

    /**
     * Returns a new object each call, and all of them share this same config.
     */
    public UpdateObservableFactory build() {
        return new UpdateObservableFactory(this.config);
    }
}
