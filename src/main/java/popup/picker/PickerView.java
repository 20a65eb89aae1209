/*
 * Shows a date-and-time picker of six wheels whose selectable values always form a real date. The
 * constructor inflates the layout, styles the title bar and wheels from the PickerBuilder and
 * calls setDate. refresh clamps each field to its range in order (year, month, day, hour, minute,
 * second) and refills wheels from a given level on. When a wheel settles, its listener reads the
 * shown date, refills the later wheels, since the month and year decide how many days there are,
 * and then reports the date again to the change listener.
 */
package popup.picker;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A date-and-time picker built by PickerBuilder: up to six wheels (year .. second, 1900 to 2100) under a title bar.
 * Scrolling tells the change listener the date shown, submit tells the select listener the date, cancel the cancel
 * listener; those listeners close the picker (dismiss).
 */
public class PickerView extends BasePopupView implements View.OnClickListener {
    /**
     * Index i of WHEEL_IDS and of FIELDS describe the same wheel; refresh, selected and the
     * constructor loop all rely on this shared order.
     */
    private static final int[] WHEEL_IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
            Calendar.MINUTE, Calendar.SECOND};
    private static final int FIRST_YEAR = 1900;
    private static final int LAST_YEAR = 2100;
    private final PickerBuilder builder;
    private final WheelView[] wheels = new WheelView[6];

    PickerView(PickerBuilder builder) {
        super(builder.context);
        this.builder = builder;
        initView();
        initAnimations();
        ViewGroup container = getContentContainer();
        LayoutInflater.from(builder.context).inflate(R.layout.pickerview_time, container);
        if (container.getParent() instanceof View) {
            ((View) container.getParent()).setBackgroundColor(builder.outSideColor);
        }
        TextView title = (TextView) findView(R.id.tvTitle);
        Button submit = (Button) findView(R.id.btnSubmit);
        Button cancel = (Button) findView(R.id.btnCancel);
        submit.setTag("submit");
        cancel.setTag("cancel");
        submit.setOnClickListener(this);
        cancel.setOnClickListener(this);
        submit.setText(TextUtils.isEmpty(builder.submitText)
                ? builder.context.getString(R.string.pickerview_submit) : builder.submitText);
        cancel.setText(TextUtils.isEmpty(builder.cancelText)
                ? builder.context.getString(R.string.pickerview_cancel) : builder.cancelText);
        title.setText(builder.titleText);
        title.setTextColor(builder.titleColor);
        submit.setTextColor(builder.submitColor);
        cancel.setTextColor(builder.cancelColor);
        findView(R.id.rv_topbar).setBackgroundColor(builder.titleBgColor);
        findView(R.id.timepicker).setBackgroundColor(builder.bgColor);
        // All six wheels are set up and filled, even hidden ones. A hidden wheel still holds a
        // value, and selected() uses it, so with the default type the hour, minute and second come
        // from the date last set.
        for (int index = 0; index < 6; index++) {
            WheelView wheel = (WheelView) findView(WHEEL_IDS[index]);
            wheels[index] = wheel;
            // The bounds check hides a wheel whose entry is missing from a shorter type array
            // instead of throwing.
            wheel.setVisibility(index < builder.type.length && builder.type[index] ? View.VISIBLE : View.GONE);
            wheel.setLabel(builder.labels[index]);
            wheel.isCenterLabel(builder.centerLabel);
            wheel.setCyclic(builder.cyclic);
            wheel.setTextColorOut(builder.textColorOut);
            wheel.setTextColorCenter(builder.textColorCenter);
            wheel.setDividerColor(builder.dividerColor);
            final int level = index;
            wheel.setOnItemSelectedListener(item -> {
                Calendar date = selected();
                // Only the wheels after this one are refilled, so the wheel the user just scrolled
                // keeps its adapter and position.
                refresh(level + 1, date);
                if (builder.changeListener != null) {
                    // selected() is read again after refresh, because refresh may have clamped the
                    // day, for example from 31 to 30.
                    builder.changeListener.onTimeSelect(selected().getTime());
                }
            });
        }
        setDate(null);
    }

    @Override
    public boolean isCustomLayout() {
        // If the superclass constructor calls this override, builder has not been assigned yet and
        // is still null, so the null check is needed.
        return builder != null && builder.dialog;
    }

    /** Closes the picker at once, without the slide-out. */
    public void dismissImmediately() {
        if (isCustomLayout()) {
            dismissDialog();
        } else {
            removeFromContainer();
        }
    }

    /** Shows the date (now when null) on the wheels. */
    public void setDate(Calendar date) {
        Calendar value = Calendar.getInstance();
        if (date != null) {
            // Only the time is copied, because refresh changes the calendar it is given and the
            // caller's calendar must stay as it was.
            value.setTimeInMillis(date.getTimeInMillis());
        }
        refresh(0, value);
    }

    /** Refills the wheels from level on (each with the values its field takes in the date so far), keeping the date's. */
    private void refresh(int level, Calendar wanted) {
        int[] values = new int[6];
        for (int index = 0; index < 6; index++) {
            values[index] = wanted.get(FIELDS[index]);
        }
        for (int index = 0; index < 6; index++) {
            // Years start at 1900, days at 1, and every other field at 0. A date from 2150 is
            // shown as 2100.
            int min = index == 0 ? FIRST_YEAR : index == 2 ? 1 : 0;
            int max = maximum(index, wanted);
            int value = Math.max(min, Math.min(values[index], max));
            if (index >= level) {
                List<Integer> items = new ArrayList<>();
                for (int number = min; number <= max; number++) {
                    // Calendar months run from 0 to 11, but the wheel lists 1 to 12. selected()
                    // subtracts the 1 again.
                    items.add(index == 1 ? number + 1 : number);
                }
                wheels[index].setAdapter(items);
                // The wheel position is the clamped value minus min. For example, the year 1990
                // sits at position 90.
                wheels[index].setCurrentItem(value - min);
            }
            if (index == 0 || index == 1) {
                // The day is set to 1 before the year or month changes, so the month cannot roll
                // over. Without it, 31 January moved to February would become early March. The
                // captured day 31 is then clamped to February's 29 (2024) or 28.
                wanted.set(Calendar.DAY_OF_MONTH, 1);
            }
            wanted.set(FIELDS[index], value);
        }
    }

    private static int maximum(int index, Calendar date) {
        switch (index) {
            case 0:
                return LAST_YEAR;
            case 1:
                return 11;
            case 2:
                // The date is cloned, so working out the month's length leaves the caller's
                // calendar unchanged.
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
        // After clear(), a field on a wheel with no items keeps its cleared value. The day is 1
        // until the day wheel sets it, so setting the year and month cannot overflow.
        date.clear();
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int index = 0; index < 6; index++) {
            WheelView wheel = wheels[index];
            if (wheel.getItemsCount() > 0) {
                int value = (Integer) wheel.getAdapter().get(wheel.getCurrentItem());
                if (index == 2) {
                    // a day the picked month does not have becomes its last day
                    value = Math.min(value, date.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
                date.set(FIELDS[index], index == 1 ? value - 1 : value);
            }
        }
        return date;
    }

    @Override
    public void onClick(View v) {
        // Only the button tagged "submit" reaches the select listener. Any other view passed in
        // goes to the cancel listener, which may be null.
        if ("submit".equals(v.getTag())) {
            if (builder.selectListener != null) {
                builder.selectListener.onTimeSelectView(selected().getTime(), v);
            }
        } else if (builder.cancelListener != null) {
            builder.cancelListener.onClick(v);
        }
    }
}
