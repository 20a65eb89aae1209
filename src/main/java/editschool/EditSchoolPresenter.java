/*
 * Gives the edit-school screen typed access to its views and to a date picker. The view getters
 * look up each widget by id through findCachedViewById on every call, and the show methods write
 * text into fixed TextViews. A date chosen in the picker is pushed into dateSubject, which
 * getDateChanges exposes, so a subscriber receives only dates picked after it subscribed.
 * showTimePicker must run before setTimePickerDate, which reads the picker it stores.
 */
package editschool;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.editinformation.editschool.EditSchoolView;

import java.util.Calendar;
import java.util.Date;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.theme.color.ColorUtils;
import app.core.utils.rx.RxUtils;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;

public final class EditSchoolPresenter extends ViewPresenter<EditSchoolView> {
    /**
     * Created in the constructor, so getDateChanges can be subscribed to before showTimePicker
     * ever runs.
     */
    public final PublishSubject<Date> dateSubject;
    /**
     * Null until showTimePicker runs; each call to showTimePicker builds and stores a new picker,
     * replacing the last one.
     */
    public com.bigkoo.pickerview.view.TimePickerView timePickerView;

    public EditSchoolPresenter(EditSchoolView editSchoolView) {
        super(editSchoolView);
        PublishSubject<Date> subject = PublishSubject.create();
        this.dateSubject = subject;
    }

    public final void showTimePicker(Context context) {
        // Both calendars take the current time; only the start's year is moved, so it keeps
        // today's month, day and time of day.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Field 1 is Calendar.YEAR: the selectable range starts in 1949.
        startDate.set(Calendar.YEAR, 1949);
        com.bigkoo.pickerview.builder.TimePickerBuilder builder = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public final void onTimeSelect(Date date, View view) {
                // Forwards each date the listener receives, unchanged, to the current subscribers
                // of getDateChanges.
                dateSubject.onNext(date);
            }
        });
        // The builder is configured by chained calls whose settings come from theme colors and the
        // confirm and cancel strings; of the six flags in this array, only the first is set.
        builder.a(new boolean[]{true, false, false, false, false, false});
        builder.j(ColorUtils.getColor(R.color.xhsTheme_colorGrayLevel6));
        builder.b(context.getResources().getString(R.string.matrix_btn_confirm));
        builder.g(ColorUtils.getColor(R.color.xhsTheme_colorRed));
        builder.a(context.getResources().getString(R.string.matrix_btn_cancel));
        builder.b(ColorUtils.getColor(R.color.xhsTheme_colorGrayLevel3));
        builder.h(ColorUtils.getColor(R.color.xhsTheme_colorGrayLevel1));
        builder.i(ColorUtils.getColor(R.color.xhsTheme_colorGrayLevel3));
        builder.d(ColorUtils.getColor(R.color.xhsTheme_colorGrayLevel5));
        builder.a(ColorUtils.getColor(R.color.xhsTheme_colorWhite));
        builder.a("", "", "", "", "", "");
        builder.c(true);
        builder.a(startDate, endDate);
        // The built picker is kept in timePickerView for setTimePickerDate.
        com.bigkoo.pickerview.view.TimePickerView pickerView = builder.a();
        this.timePickerView = pickerView;
    }

    public final Observable<Unit> getLeftIconClicks() {
        ImageView imageView = (ImageView) getView().findCachedViewById(R.id.editSchoolLeftIcon);
        // 1 and null are the Kotlin default-argument mask: the throttle time takes its default.
        return RxUtils.throttleClicks(imageView, 0L, 1, null);
    }

    public final TextView getTipsView() {
        TextView textView = (TextView) getView().findCachedViewById(R.id.editSchoolTips);
        return textView;
    }

    public final Observable<Date> getDateChanges() {
        return this.dateSubject;
    }

    public final RelativeLayout getSelectSchoolLayout() {
        RelativeLayout relativeLayout = (RelativeLayout) getView().findCachedViewById(R.id.selectSchoolLayout);
        return relativeLayout;
    }

    public final void showSchoolName(CharSequence charSequence) {
        TextView textView = (TextView) getView().findCachedViewById(R.id.editSchoolName);
        textView.setText(charSequence);
    }

    public final RelativeLayout getSelectTimeLayout() {
        RelativeLayout relativeLayout = (RelativeLayout) getView().findCachedViewById(R.id.selectTimeLayout);
        return relativeLayout;
    }

    public final void showSelectedTime(CharSequence charSequence) {
        TextView textView = (TextView) getView().findCachedViewById(R.id.selectTimeView);
        textView.setText(charSequence);
    }

    public final TextView getEditTimeTips() {
        TextView textView = (TextView) getView().findCachedViewById(R.id.editTimeTips);
        return textView;
    }

    /**
     * Requires showTimePicker first, otherwise timePickerView is null and this throws
     * NullPointerException; the calendar is passed in before m() is called on the same picker.
     */
    public final void setTimePickerDate(Calendar calendar) {
        com.bigkoo.pickerview.view.TimePickerView pickerView = this.timePickerView;
        pickerView.a(calendar);
        this.timePickerView.m();
    }
}
