/*
 * Birthday picker layout: once inflated, it builds a wheel-based time picker inside its
 * dataPickerHolder frame, hides the picker's top bar and restyles the year, month and day wheels.
 * Each date the picker reports goes through DateCallback and DateSelectObserver into
 * dateSelectSubject, which callers read through getDateSelectObservable. Because it is a
 * PublishSubject, it delivers only dates emitted after a subscriber joins.
 */
package com.lorvodex.matrix.v2.profile.editinformation.editbirthday;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;
import com.lorvodex.matrix.R;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import app.profile.editbirthday.DateCallback;
import app.core.utils.view.ViewUtils;
import app.core.theme.color.ColorUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 编辑生日view
 */

public final class EditNewBirthdayView extends LinearLayout {

    /**
     * Assigned in the constructor, before onFinishInflate runs, because that method wraps it into
     * the picker's callback.
     */
    public final Subject<Date> dateSelectSubject;
    public HashMap _$_findViewCache;

    public View findCachedView(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        // Stored nulls read back as misses, so a failed id lookup is repeated on the next call.
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    /**
     * Null until onFinishInflate builds the picker; replacing it through the setter skips the
     * top-bar and typeface setup done there.
     */
    public TimePickerView timePickerView;

    public EditNewBirthdayView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        PublishSubject subject = PublishSubject.create();
        this.dateSelectSubject = subject;
    }
    public final Subject<Date> getDateSelectObservable() {
        return this.dateSelectSubject;
    }
    public final TimePickerView getTimePickerView() {
        return this.timePickerView;
    }

    public final void setTimePickerView(TimePickerView timePickerView) {
        this.timePickerView = timePickerView;
    }

    // mask 中置位的参数使用默认值
    public EditNewBirthdayView(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker marker) {
        // The one-argument constructor passes mask 6, so attrs becomes null and defStyle 0; the
        // two-argument one passes 4, which keeps attrs.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }
    public EditNewBirthdayView(Context context) {
        this(context, null, 0, 6, null);
    }

    public EditNewBirthdayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Both calendars start at the current time; startDate then changes only its year, to 1949,
        // keeping month, day and time.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 1949);
        Context context = this.getContext();
        TimePickerBuilder builder = new TimePickerBuilder(context,null);
        builder.h(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1));
        builder.i(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3));
        builder.d(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel5));
        builder.f(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite));
        builder.a(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite));
        builder.a(startDate, selectedDate);
        // The subject is passed in wrapped as a Kotlin function whose invoke forwards each Date to
        // onNext.
        builder.a(new DateCallback(new DateSelectObserver(this.dateSelectSubject)));
        builder.b(false);
        builder.e(7);
        builder.a(true);
        builder.c(18);
        builder.a(3.0F);
        // The picker is given the dataPickerHolder frame found through the per-id cache.
        builder.a((FrameLayout) this.findCachedView(R.id.dataPickerHolder));
        this.timePickerView = builder.a();

        if (this.getTimePickerView() != null) {
            TimePickerView timePickerView = this.getTimePickerView();
            // The view returned for rv_topbar is hidden only when it is not null.
            View bar = timePickerView != null ? timePickerView.a(R.id.rv_topbar) : null;
            if (bar != null) {
               ViewUtils.hide(bar);
            }
        }

        Integer[] views = new Integer[]{R.id.year, R.id.month, R.id.day};
        Integer[] viewIds = views;
        int count = views.length;

        for(int index = 0; index < count; ++index) {
            int id = viewIds[index].intValue();
            View view = this.getTimePickerView() != null ? this.getTimePickerView().a(id) : null;
            // Results that are null or not a WheelView are skipped, so a missing wheel still
            // leaves the others restyled.
            WheelView wheelView = (WheelView)(view instanceof WheelView ? view : null);
            if (wheelView != null) {
                WheelView wheel = wheelView;
                // Each wheel gets the plain default typeface in normal style.
                Typeface typeface = Typeface.defaultFromStyle(Typeface.NORMAL);

                wheel.setTypeface(typeface);
            }
        }

        if (this.getTimePickerView() != null) {
           this.getTimePickerView().c(false);
           // shown in dataPickerHolder (nothing else shows the embedded picker)
           this.getTimePickerView().m();
        }

    }
}
