/*
 * Stand-in for the picker library com.bigkoo.pickerview (Android-PickerView), which is not served: written from the
 * app's callers, with the (minified) member names they use.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Picks a date (and time) with up to six wheels: year, month, day, hour, minute, second. The months and days offered
 * follow the selected year and month and the range the options give; confirm tells the listener the date.
 */
public class TimePickerView extends BasePickerView implements View.OnClickListener {
    private static final int[] WHEEL_IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
            Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    private Calendar start;
    private Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options.Q);
        e = options;
        initView(options.Q);
    }

    private void initView(Context context) {
        l();
        i();
        g();
        h();
        if (e.f == null) {
            LayoutInflater.from(context).inflate(e.N, b);
            TextView title = (TextView) a(R.id.tvTitle);
            Button submit = (Button) a(R.id.btnSubmit);
            Button cancel = (Button) a(R.id.btnCancel);
            submit.setTag("submit");
            cancel.setTag("cancel");
            submit.setOnClickListener(this);
            cancel.setOnClickListener(this);
            submit.setText(TextUtils.isEmpty(e.R) ? context.getString(R.string.pickerview_submit) : e.R);
            cancel.setText(TextUtils.isEmpty(e.S) ? context.getString(R.string.pickerview_cancel) : e.S);
            title.setText(TextUtils.isEmpty(e.T) ? "" : e.T);
            submit.setTextColor(e.U);
            cancel.setTextColor(e.V);
            title.setTextColor(e.W);
            a(R.id.rv_topbar).setBackgroundColor(e.Y);
            submit.setTextSize(e.Z);
            cancel.setTextSize(e.Z);
            title.setTextSize(e.a0);
        } else {
            e.f.customLayout(LayoutInflater.from(context).inflate(e.N, b));
        }
        a(R.id.timepicker).setBackgroundColor(e.X);
        String[] labels = {e.B, e.C, e.D, e.E, e.F, e.G};
        for (int index = 0; index < 6; index++) {
            WheelView wheel = (WheelView) a(WHEEL_IDS[index]);
            wheels[index] = wheel;
            wheel.setVisibility(e.t != null && index < e.t.length && e.t[index] ? View.VISIBLE : View.GONE);
            wheel.setLabel(labels[index]);
            wheel.isCenterLabel(e.j0);
            wheel.setCyclic(e.z);
            wheel.setTextSize(e.b0);
            wheel.setTypeface(e.k0);
            wheel.setTextColorOut(e.c0);
            wheel.setTextColorCenter(e.d0);
            wheel.setDividerColor(e.e0);
            wheel.setDividerType(e.l0);
            wheel.setLineSpacingMultiplier(e.g0);
            wheel.setItemsVisibleCount(e.m0);
            final int level = index;
            wheel.setOnItemSelectedListener(item -> {
                refresh(level + 1, selected());
                if (e.d != null) {
                    e.d.onTimeSelectChanged(selected().getTime());
                }
            });
        }
        b(e.i0);
        // The wheels here always show Gregorian values: the library's lunar-calendar mode, which
        // swaps in lunar years, months and days, has no counterpart in this stub.
        setRange();
        a(e.u);
    }

    private void setRange() {
        start = Calendar.getInstance();
        end = Calendar.getInstance();
        if (e.v != null) {
            start.setTimeInMillis(e.v.getTimeInMillis());
        } else {
            start.set(e.x > 0 ? e.x : 1900, 0, 1, 0, 0, 0);
        }
        if (e.w != null) {
            end.setTimeInMillis(e.w.getTimeInMillis());
        } else {
            end.set(e.y > 0 ? e.y : 2100, 11, 31, 23, 59, 59);
        }
    }

    /** Selects the date (now when null), held within the range. */
    public void a(Calendar date) {
        Calendar value = Calendar.getInstance();
        if (date != null) {
            value.setTimeInMillis(date.getTimeInMillis());
        }
        // A date outside the range is pulled to the nearer bound here, so a date after the end
        // selects the end; the library instead selects the start date when a default date lies
        // outside a range with both bounds set.
        if (value.before(start)) {
            value.setTimeInMillis(start.getTimeInMillis());
        } else if (value.after(end)) {
            value.setTimeInMillis(end.getTimeInMillis());
        }
        refresh(0, value);
    }

    public void setDate(Calendar date) {
        a(date);
    }

    /**
     * Refills the wheels from level on so that each offers only the values that keep the date within the range under
     * the levels above it, keeping the wanted value where it is still offered.
     */
    private void refresh(int level, Calendar wanted) {
        boolean atStart = true;
        boolean atEnd = true;
        int[] values = new int[6];
        for (int index = 0; index < 6; index++) {
            values[index] = wanted.get(FIELDS[index]);
        }
        for (int index = 0; index < 6; index++) {
            int value = values[index];
            int min = atStart ? start.get(FIELDS[index]) : minimum(index);
            int max = atEnd ? end.get(FIELDS[index]) : maximum(index, wanted);
            value = Math.max(min, Math.min(value, max));
            if (index >= level) {
                List<Integer> items = new ArrayList<>();
                for (int number = min; number <= max; number++) {
                    items.add(index == 1 ? number + 1 : number);
                }
                wheels[index].setAdapter(items);
                wheels[index].setCurrentItem(value - min);
            }
            int chosen = (Integer) wheels[index].getAdapter().get(wheels[index].getCurrentItem());
            chosen = index == 1 ? chosen - 1 : chosen;
            if (index == 1 || index == 0) {
                wanted.set(Calendar.DAY_OF_MONTH, 1);
            }
            wanted.set(FIELDS[index], chosen);
            atStart = atStart && chosen == start.get(FIELDS[index]);
            atEnd = atEnd && chosen == end.get(FIELDS[index]);
        }
    }

    private static int minimum(int index) {
        return index == 2 ? 1 : 0;
    }

    private static int maximum(int index, Calendar date) {
        switch (index) {
            case 1:
                return 11;
            case 2:
                Calendar month = (Calendar) date.clone();
                month.set(Calendar.DAY_OF_MONTH, 1);
                return month.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    /** The date the wheels show. */
    private Calendar selected() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int index = 0; index < 6; index++) {
            WheelView wheel = wheels[index];
            if (wheel.getItemsCount() > 0) {
                int value = (Integer) wheel.getAdapter().get(wheel.getCurrentItem());
                if (index == 2) {
                    // A day the newly picked month does not have becomes its last day.
                    value = Math.min(value, date.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
                date.set(FIELDS[index], index == 1 ? value - 1 : value);
            }
        }
        return date;
    }

    @Override
    public void onClick(View v) {
        if ("submit".equals(v.getTag())) {
            if (e.b != null) {
                Date date = selected().getTime();
                e.b.onTimeSelect(date, m);
            }
        } else if ("cancel".equals(v.getTag()) && e.c != null) {
            e.c.onClick(v);
        }
        b();
    }

    @Override
    public boolean j() {
        return e.h0;
    }
}
