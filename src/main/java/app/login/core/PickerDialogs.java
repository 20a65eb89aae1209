/*
 * Builds preconfigured picker dialogs for the login screens: single, two- and three-wheel option
 * pickers and a year-month-day date picker. Each factory wraps the caller's Kotlin callback in one
 * of the adapter listeners in this package and applies shared styling: localized cancel and
 * confirm text, sizes, colors and empty labels. It returns the builder unshown, so the caller can
 * add data and show it. Callbacks receive zero-based wheel indices or the selected Date.
 */
package app.login.core;

import android.content.Context;

import ui.helper.ConfirmDialogBuilder;
import ui.helper.DateFormatter;
import ui.helper.DateTimePickerBuilder;
import app.core.utils.view.ViewUtils;
import com.lorvodex.login.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PickerDialogs {

    public static final PickerDialogs instance = new PickerDialogs();

    public final ConfirmDialogBuilder createSingleOptionPicker(Context context, String title,
            Function1<? super Integer, Unit> callback, Function1<? super Integer, Unit> changeCallback) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Intrinsics.checkParameterIsNotNull(changeCallback, "changeCallback");
        // On confirm, callback gets the first wheel index; changeCallback gets it as the user
        // scrolls, before confirming.
        ConfirmDialogBuilder picker = new ConfirmDialogBuilder(context, new SingleOptionListener(callback));
        picker.setOnOptionsChangeListener(new SingleOptionChangeListener(changeCallback));
        // The default-argument helper is called with mask 2, so the second parameter takes its
        // default value and the false passed here is not used.
        picker.setCancelText(ViewUtils.getString$default(R.string.login_negative_button, false, 2, null));
        picker.setConfirmText(ViewUtils.getString$default(R.string.login_positive_button, false, 2, null));
        picker.setTitle(title);
        picker.setButtonTextSize(18);
        picker.setTitleSize(16);
        picker.setTitleColor(-7829368);
        picker.setConfirmColor(-65536);
        picker.setCancelColor(-7829368);
        picker.setContentTextSize(20);
        // Empty labels keep unit text from appearing next to the wheels.
        picker.setLabels("", "", "");
        picker.setLabelCentered(false);
        // Only the first wheel wraps from its last item back to its first.
        picker.setCyclic(true, false, false);
        // Preselects index 20 of the first wheel rather than its top item.
        picker.setSelectedOption(20);
        // Touching outside does not dismiss the picker; the user must tap cancel or confirm.
        picker.setOutsideCancelable(false);
        picker.setShowAsDialog(true);
        return picker;
    }

    public final ConfirmDialogBuilder createPairPicker(Context context,
            Function2<? super Integer, ? super Integer, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // On confirm, callback gets the first two wheel indices.
        ConfirmDialogBuilder picker = new ConfirmDialogBuilder(context, new PairOptionListener(callback));
        picker.setCancelText(ViewUtils.getString$default(R.string.login_negative_button, false, 2, null));
        picker.setConfirmText(ViewUtils.getString$default(R.string.login_positive_button, false, 2, null));
        picker.setTitle(ViewUtils.getString$default(R.string.login_chose_your_phone, false, 2, null));
        picker.setButtonTextSize(18);
        picker.setTitleSize(16);
        picker.setTitleColor(-7829368);
        picker.setConfirmColor(-65536);
        picker.setCancelColor(-7829368);
        picker.setContentTextSize(18);
        picker.setLabels("", "", "");
        picker.setLabelCentered(false);
        // No wheel wraps, and both wheels start at their first item.
        picker.setCyclic(false, false, false);
        picker.setSelectedOptions(0, 0);
        picker.setOutsideCancelable(false);
        picker.setShowAsDialog(true);
        return picker;
    }

    public final ConfirmDialogBuilder createTriplePicker(Context context,
            Function3<? super Integer, ? super Integer, ? super Integer, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // On confirm, callback gets all three wheel indices.
        ConfirmDialogBuilder picker = new ConfirmDialogBuilder(context, new TripleOptionListener(callback));
        picker.setCancelText(ViewUtils.getString$default(R.string.login_negative_button, false, 2, null));
        picker.setConfirmText(ViewUtils.getString$default(R.string.login_positive_button, false, 2, null));
        picker.setTitle(ViewUtils.getString$default(R.string.login_chose_your_city, false, 2, null));
        picker.setButtonTextSize(18);
        picker.setTitleSize(16);
        picker.setTitleColor(-7829368);
        picker.setConfirmColor(-65536);
        picker.setCancelColor(-7829368);
        picker.setContentTextSize(20);
        picker.setLabels("", "", "");
        picker.setLabelCentered(false);
        picker.setCyclic(false, false, false);
        // All three wheels start at their first item.
        picker.setSelectedOptions(0, 0, 0);
        picker.setOutsideCancelable(false);
        picker.setShowAsDialog(true);
        return picker;
    }

    public final DateTimePickerBuilder createDatePicker(Context context, String title,
            Function1<? super Date, Unit> callback) {
        // The try lets the checked ParseException from format.parse leave through sneakyThrow
        // without a throws clause.
        try {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(title, "title");
            Intrinsics.checkParameterIsNotNull(callback, "callback");
            // Must match the pattern that DateFormatter.getCurrentDate produces; otherwise parse
            // throws and the exception reaches the caller.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar defaultDate = Calendar.getInstance();
            Calendar minDate = Calendar.getInstance();
            // Month 0 is January, and a lenient Calendar turns day 0 into the last day of the
            // previous month, so the earliest selectable date falls at the end of 1899; the
            // time-of-day fields keep the current clock.
            minDate.set(1900, 0, 0);
            Calendar maxDate = Calendar.getInstance();
            // The latest selectable date is now, so future dates cannot be picked.
            maxDate.setTime(new Date());
            // The type array shows the year, month and day wheels and hides hour, minute and
            // second; the six labels line up with those columns. Unlike the option pickers, this
            // one is dismissed by tapping outside.
            DateTimePickerBuilder picker = (new DateTimePickerBuilder(context, new DateSelectListener(callback))).setType(new boolean[]{
                    true,
                    true,
                    true,
                    false,
                    false,
                    false
            }).setCancelText(ViewUtils.getString$default(R.string.login_negative_button, false, 2, null)).setConfirmText(ViewUtils.getString$default(R.string.login_positive_button, false, 2, null)).setButtonTextSize(20).setTitleSize(16).setTitle(title).setOutsideCancelable(true).setCyclic(true).setTitleColor(-7829368).setConfirmColor(-65536).setCancelColor(-7829368).setDate(defaultDate).setDateRange(minDate, maxDate).setLabels("年", "月", "日", "时", "分", "秒").setLabelCentered(false).setShowAsDialog(false);
            // Replaces the earlier default date with the current date from DateFormatter; a null
            // parse result falls back to now.
            Calendar selectedDate = Calendar.getInstance();
            Date date = format.parse(DateFormatter.INSTANCE.getCurrentDate());
            selectedDate.setTime(date != null ? date : new Date());
            picker.setDate(selectedDate);
            // Kotlin-style null check on the builder; the message text only names the expression.
            Intrinsics.checkExpressionValueIsNotNull(picker, "TimePickerBuilder(contex…Date()\n                })");
            return picker;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as a parse failure without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original throwable, checked or not, is
        // thrown unchanged; the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
