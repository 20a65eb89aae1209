/*
 * Builds a date picker and an options picker with the builders and clicks each one's confirm
 * button. The values captured from the listener are then compared. The date test checks that a
 * start date after the range's end is held to the end. The options test checks the selected
 * indexes, including a missing third column.
 */
package ui.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.view.TimePickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The core picker builders: what the user confirms in the pickers they build reaches their listeners. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PickerBuildersTest {

    /**
     * clear() drops the current time of day and milliseconds, so two calls with the same arguments
     * give equal times. The month is zero-based, as in Calendar, so day(2020, 5, 15) is 15 June
     * 2020.
     */
    private static Calendar day(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    @Test
    public void datePickerConfirmsTheDateHeldWithinItsRange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Date[] picked = new Date[1];
        // The type flags turn on year, month and day and turn off hour, minute and second. The
        // start date, 3 March 2024, lies after the range's end.
        TimePickerView picker = new DateTimePickerBuilder(activity, (date, view) -> picked[0] = date)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDateRange(day(1900, 0, 1), day(2020, 5, 15))
                .setDate(day(2024, 2, 3))
                .build();
        picker.m();

        picker.a(R.id.btnSubmit).performClick();

        // A date after the range's end opens on the end.
        assertEquals(day(2020, 5, 15).getTime(), picked[0]);
    }

    @Test
    public void optionsPickerConfirmsTheSelectedItemOfEachColumn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(new FrameLayout(activity));
        int[] picked = new int[3];
        PickerTopBarView<String> picker = new ConfirmDialogBuilder(activity, (first, second, third, view) -> {
            picked[0] = first;
            picked[1] = second;
            picked[2] = third;
        }).setSelectedOptions(1, 2).<String>build();
        List<String> provinces = Arrays.asList("A", "B");
        List<List<String>> cities = Arrays.asList(Arrays.asList("a1"), Arrays.asList("b1", "b2", "b3"));
        picker.setData(provinces, cities);
        picker.m();

        picker.getSubmitButton().performClick();

        // The third index is 0 and options3 is gone because setData was given only two columns.
        assertArrayEquals(new int[]{1, 2, 0}, picked);
        assertEquals(View.GONE, picker.a(R.id.options3).getVisibility());
    }
}
