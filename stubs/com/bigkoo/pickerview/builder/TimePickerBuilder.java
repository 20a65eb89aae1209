/*
 * Stand-in for the picker library com.bigkoo.pickerview (Android-PickerView), which is not served: written from the
 * app's callers, with the (minified) member names they use.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/** Fills a time picker's options; a() builds the picker. */
public class TimePickerBuilder {
    private final PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options.Q = context;
        options.b = listener;
    }

    /** Which columns show: year, month, day, hour, minute, second. */
    public TimePickerBuilder a(boolean[] type) {
        options.t = type;
        return this;
    }

    /** Cancel text. */
    public TimePickerBuilder a(String text) {
        options.S = text;
        return this;
    }

    /** Confirm text. */
    public TimePickerBuilder b(String text) {
        options.R = text;
        return this;
    }

    /** Title text. */
    public TimePickerBuilder c(String text) {
        options.T = text;
        return this;
    }

    /** Wheel background colour. */
    public TimePickerBuilder a(int color) {
        options.X = color;
        return this;
    }

    /** Cancel text colour. */
    public TimePickerBuilder b(int color) {
        options.V = color;
        return this;
    }

    /** Wheel text size. */
    public TimePickerBuilder c(int size) {
        options.b0 = size;
        return this;
    }

    /** Divider colour. */
    public TimePickerBuilder d(int color) {
        options.e0 = color;
        return this;
    }

    /** Number of items visible on a wheel. */
    public TimePickerBuilder e(int count) {
        options.m0 = count;
        return this;
    }

    /** Background colour around the picker. */
    public TimePickerBuilder f(int color) {
        options.f0 = color;
        return this;
    }

    /** Confirm text colour. */
    public TimePickerBuilder g(int color) {
        options.U = color;
        return this;
    }

    /** Colour of the text between the dividers. */
    public TimePickerBuilder h(int color) {
        options.d0 = color;
        return this;
    }

    /** Colour of the text outside the dividers. */
    public TimePickerBuilder i(int color) {
        options.c0 = color;
        return this;
    }

    /** Title bar background colour. */
    public TimePickerBuilder j(int color) {
        options.Y = color;
        return this;
    }

    /** Whether the wheels wrap around. */
    public TimePickerBuilder a(boolean cyclic) {
        options.z = cyclic;
        return this;
    }

    /** Whether only the centre item carries its label. */
    public TimePickerBuilder b(boolean centerLabel) {
        options.j0 = centerLabel;
        return this;
    }

    /** Whether a touch outside the picker cancels it. */
    public TimePickerBuilder c(boolean cancelable) {
        options.i0 = cancelable;
        return this;
    }

    public TimePickerBuilder a(float lineSpacingMultiplier) {
        options.g0 = lineSpacingMultiplier;
        return this;
    }

    /** The range of dates that can be picked. */
    public TimePickerBuilder a(Calendar startDate, Calendar endDate) {
        options.v = startDate;
        options.w = endDate;
        return this;
    }

    /** The date the picker opens on. */
    public TimePickerBuilder a(Calendar date) {
        options.u = date;
        return this;
    }

    /** Labels after year, month, day, hour, minute and second. */
    public TimePickerBuilder a(String year, String month, String day, String hours, String minutes, String seconds) {
        options.B = year;
        options.C = month;
        options.D = day;
        options.E = hours;
        options.F = minutes;
        options.G = seconds;
        return this;
    }

    public TimePickerBuilder a(OnTimeSelectChangeListener listener) {
        options.d = listener;
        return this;
    }

    /** The view the picker is added to instead of the activity's decor view. */
    public TimePickerBuilder a(ViewGroup decorView) {
        options.O = decorView;
        return this;
    }

    public TimePickerView a() {
        return new TimePickerView(options);
    }
}
