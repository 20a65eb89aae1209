/*
 * Drives the birthday view: it sets the date picker, marks the selected visibility option with a
 * red check icon, and styles the save button as enabled or disabled. It also exposes the view's
 * clicks and date selections as Rx streams for the controller. Its methods read views through
 * findCachedView, so the view must hold the ids used here. The check icon is built once in the
 * constructor and shared by all three options.
 */
package app.profile.editbirthday;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.editinformation.editbirthday.EditNewBirthdayView;

import java.util.Calendar;
import java.util.Date;

import app.profile.editinfo.state.InfoDisplayType;
import app.core.theme.color.ColorUtils;
import app.core.utils.rx.RxUtils;

import com.bigkoo.pickerview.view.TimePickerView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import lorvodex.lifecycle.linker.ViewPresenter;

import io.reactivex.Observable;

public final class EditBirthdayPresenter extends ViewPresenter<EditNewBirthdayView> {
    /**
     * Tinted done icon with fixed bounds; setCompoundDrawables draws a drawable only within bounds
     * already set on it.
     */
    public final Drawable checkIcon;

    public EditBirthdayPresenter(EditNewBirthdayView view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");

        Drawable icon = ColorUtils.getTintedDrawable(R.drawable.done, R.color.xhsTheme_colorRed);
        float iconSize = 24;
        Resources system = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
        // Converts 24 dp to pixels with the system display density; for example, a density of 3.0
        // gives 72 pixels. The height is computed the same way, so the icon is square.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconSize, system.getDisplayMetrics());
        Resources system3 = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(system3, "Resources.getSystem()");
        icon.setBounds(0, 0, width, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconSize, system3.getDisplayMetrics()));
        this.checkIcon = icon;
    }

    public final void applyDrawable(TextView textView, Drawable drawable) {
        // Puts the drawable at the right end of the text, or clears it when null.
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    public final void setTime(Date date) {
        // Starts at the current time, so a null date leaves the picker on now.
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            Intrinsics.checkExpressionValueIsNotNull(calendar, "calendar");
            calendar.setTime(date);
        }
        TimePickerView timePickerView = getView().getTimePickerView();
        // If the view has no picker, the date is dropped.
        if (timePickerView != null) {
            timePickerView.setDate(calendar);
        }
    }

    public final void updateVisibility(InfoDisplayType type) {
        TextView textView = (TextView) getView().findCachedView(R.id.showAgeText);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.showAgeText");
        // Exactly one of the three options gets the icon when type is AGE, CONSTELLATION or HIDE;
        // any other value clears all three.
        applyDrawable(textView, type == InfoDisplayType.AGE ? this.checkIcon : null);
        textView = (TextView) getView().findCachedView(R.id.showConstellationText);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.showConstellationText");
        applyDrawable(textView, type == InfoDisplayType.CONSTELLATION ? this.checkIcon : null);
        textView = (TextView) getView().findCachedView(R.id.hideAllText);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.hideAllText");
        applyDrawable(textView, type == InfoDisplayType.HIDE ? this.checkIcon : null);
    }

    public final void setSaveEnabled(boolean enabled) {
        TextView textView = (TextView) getView().findCachedView(R.id.editRightSaveView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.editRightSaveView");
        textView.setEnabled(enabled);
        // Enabled uses the save background and white text; disabled uses the unsave background and
        // gray text, so each call fully resets the look.
        if (enabled) {
            textView = (TextView) getView().findCachedView(R.id.editRightSaveView);
            Intrinsics.checkExpressionValueIsNotNull(textView, "view.editRightSaveView");
            textView.setBackground(ColorUtils.getDrawable(R.drawable.matrix_edit_right_save_btn_bg));
            ((TextView) getView().findCachedView(R.id.editRightSaveView)).setTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorWhitePatch1));
            return;
        }
        textView = (TextView) getView().findCachedView(R.id.editRightSaveView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.editRightSaveView");
        textView.setBackground(ColorUtils.getDrawable(R.drawable.matrix_edit_right_unsave_btn_bg));
        ((TextView) getView().findCachedView(R.id.editRightSaveView)).setTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel4));
    }

    public final io.reactivex.subjects.Subject<Date> dateSelections() {
        return getView().getDateSelectObservable();
    }

    public final Observable<InfoDisplayType> visibleTypeChanges() {
        // Each option's throttled clicks are mapped to its fixed InfoDisplayType and merged, so
        // the controller sees one stream of chosen types in tap order.
        Observable merged = Observable.merge(RxUtils.throttleClicks((TextView) getView().findCachedView(R.id.showAgeText), 0L, 1, null).map(AgeVisibleMapper.INSTANCE), RxUtils.throttleClicks((TextView) getView().findCachedView(R.id.showConstellationText), 0L, 1, null).map(ConstellationVisibleMapper.INSTANCE), RxUtils.throttleClicks((TextView) getView().findCachedView(R.id.hideAllText), 0L, 1, null).map(HideVisibleMapper.INSTANCE));
        Intrinsics.checkExpressionValueIsNotNull(merged, "Observable.merge(\n      …yVisibleType.HIDE }\n    )");
        return merged;
    }

    public final Observable<Unit> cancelClicks() {
        // Throttled taps on the cancel text; the controller finishes the activity on each.
        return RxUtils.throttleClicks((TextView) getView().findCachedView(R.id.editLeftCancelText), 0L, 1, null);
    }

    public final Observable<Unit> saveClicks() {
        // Throttled taps on the save button; the controller sends the update on each.
        return RxUtils.throttleClicks((TextView) getView().findCachedView(R.id.editRightSaveView), 0L, 1, null);
    }
}
