/*
 * Holds the settings for a wheel-based picker popup: layout, date range, colors, texts, labels,
 * offsets and callbacks, all as public fields with getters and most with setters. The constructor
 * fills in the defaults and picks the layout from a type code, so it runs before any value can be
 * read. Anything it does not set keeps the Java default, so dates, texts, labels, listeners and
 * the decor view start as null and numeric fields such as offsets and years start at zero. Its
 * companion reports the time type as the default.
 */
package popup.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public final class PopupOptions {

    public static final Companion Companion = new Companion();

    /**
     * The decor view and click listener are only held here; nothing in this class reads them
     * except their getters.
     */
    public ViewGroup decorView;
    public View.OnClickListener clickListener;
    public WheelView.DividerType fillStyle;
    /**
     * Two separate time callbacks: this one receives just the Date, the next receives the Date and
     * a View. Both start as null.
     */
    public TimeSelectCallback timeSelectListener;
    public TimeSelectListener timeSelectWithViewListener;
    public Context context;
    public int layoutId;
    /**
     * Start, end and current dates start null; only startDate has a setter, while the other two
     * can only be read through getters.
     */
    public Calendar startDate;
    public Calendar endDate;
    public Calendar currentDate;
    public int startYear;
    public int endYear;
    public boolean cyclic;
    public boolean cancelable;
    public boolean labelsEnabled;
    /**
     * Six visibility flags, which the constructor starts with the first three true and the rest
     * false.
     */
    public boolean[] visibleFlags;
    public com.bigkoo.pickerview.listener.CustomListener adapter;
    public int cancelColor;
    public int submitColor;
    public String cancelText;
    public String submitText;
    public String titleText;
    public int textGravity;
    public int textSize;
    public int textColor;
    public int dividerColor;
    public int lineColor;
    public int titleGravity;
    public int titleTextSize;
    public int titleBgColor;
    public float lineSpacing;
    /**
     * Offsets, pickerMaxWidth, itemsVisibleCount and startYear/endYear have getters but no
     * setters, so they stay 0 unless the public fields are written directly.
     */
    public int offsetTop;
    public int offsetBottom;
    public int offsetLeft;
    public int offsetRight;
    public int pickerMaxWidth;
    public int itemsVisibleCount;
    public boolean outsideCancelable;

    public int outerTextColor;

    public String subtitle;
    public int subtitleColor;

    public boolean lunar;

    /**
     * Label texts for year through minute start as null until their setters run.
     */
    public String labelYear;
    public String labelMonth;
    public String labelDay;
    public String labelHour;
    public String labelMinute;


    /**
     * Default colors as Android color ints. The constructor uses blue-dark for both buttons, black
     * for the title background, white for the text and light gray for dividers.
     */
    public final static int COLOR_BLUE_DARK = -16417281;
    public final static int COLOR_LIGHT_GRAY = -657931;
    public final static int COLOR_BLACK = -16777216;
    public final static int COLOR_WHITE = -1;

    /**
     * Only TYPE_OPTIONS selects the options layout; any other value, including TYPE_TIME or 0,
     * selects the time layout.
     */
    public final static int TYPE_TIME = 2;
    public final static int TYPE_OPTIONS = 1;

    /**
     * Static so that the companion's getDefaultType can return it; the result is always 2.
     */
    public final static int getTypeTime() {
        return TYPE_TIME;
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context param1) {
        this.context = param1;
    }

    public final int getLayoutId() {
        return this.layoutId;
    }

    public final Calendar getStartDate() {
        return this.startDate;
    }

    public final void setStartDate(Calendar param1) {
        this.startDate = param1;
    }

    public final Calendar getEndDate() {
        return this.endDate;
    }

    public final Calendar getCurrentDate() {
        return this.currentDate;
    }

    public final int getStartYear() {
        return this.startYear;
    }

    public final int getEndYear() {
        return this.endYear;
    }

    public final boolean getCyclic() {
        return this.cyclic;
    }

    public final boolean getCancelable() {
        return this.cancelable;
    }

    public final boolean getLabelsEnabled() {
        return this.labelsEnabled;
    }

    public final void setLabelsEnabled(boolean labelsEnabled) {
        this.labelsEnabled = labelsEnabled;
    }

    /**
     * Returns the stored array itself, so writes by the caller change this object's flags.
     */
    public final boolean[] getVisibleFlags() {
        return this.visibleFlags;
    }

    /**
     * Stores the passed array as-is with no length check; the constructor's default holds six
     * entries.
     */
    public final void setVisibleFlags(boolean[] param1) {
        this.visibleFlags = param1;
    }

    public final int getCancelColor() {
        return this.cancelColor;
    }

    public final int getSubmitColor() {
        return this.submitColor;
    }

    // No-op.
    public final void ignoreInt(int value) {

    }


    public final String getCancelText() {
        return this.cancelText;
    }

    public final String getSubmitText() {
        return this.submitText;
    }


    public final String getTitleText() {
        return this.titleText;
    }

    public final int getTextGravity() {
        return this.textGravity;
    }

    public final int getTextSize() {
        return this.textSize;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final int getDividerColor() {
        return this.dividerColor;
    }

    public final int getLineColor() {
        return this.lineColor;
    }

    public final int getTitleGravity() {
        return this.titleGravity;
    }

    public final int getTitleTextSize() {
        return this.titleTextSize;
    }

    public final int getTitleBgColor() {
        return this.titleBgColor;
    }

    public final float getLineSpacing() {
        return this.lineSpacing;
    }

    public final int getOffsetTop() {
        return this.offsetTop;
    }

    public final int getOffsetBottom() {
        return this.offsetBottom;
    }

    public final int getOffsetLeft() {
        return this.offsetLeft;
    }

    public final int getOffsetRight() {
        return this.offsetRight;
    }

    public final int getPickerMaxWidth() {
        return this.pickerMaxWidth;
    }

    public final int getItemsVisibleCount() {
        return this.itemsVisibleCount;
    }

    public final boolean getOutsideCancelable() {
        return this.outsideCancelable;
    }

    public final WheelView.DividerType getFillStyle() {
        return this.fillStyle;
    }

    public final boolean getLunar() {
        return this.lunar;
    }

    public final int getOuterTextColor() {
        return this.outerTextColor;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final int getSubtitleColor() {
        return this.subtitleColor;
    }

    public final String getLabelYear() {
        return this.labelYear;
    }

    public final String getLabelMonth() {
        return this.labelMonth;
    }

    public final String getLabelDay() {
        return this.labelDay;
    }

    public final String getLabelHour() {
        return this.labelHour;
    }

    public final String getLabelMinute() {
        return this.labelMinute;
    }

    public final void setCyclic(boolean param1) {
        this.cyclic = param1;
    }

    public final void setCancelable(boolean param1) {
        this.cancelable = param1;
    }

    public final void setCancelColor(int param1) {
        this.cancelColor = param1;
    }

    public final void setSubmitColor(int param1) {
        this.submitColor = param1;
    }

    public final void setCancelText(String param1) {
        this.cancelText = param1;
    }

    public final void setSubmitText(String param1) {
        this.submitText = param1;
    }

    public final void setTitleText(String param1) {
        this.titleText = param1;
    }

    public final void setTextColor(int param1) {
        this.textColor = param1;
    }

    public final void setDividerColor(int param1) {
        this.dividerColor = param1;
    }

    public final void setLineColor(int param1) {
        this.lineColor = param1;
    }

    public final void setTitleBgColor(int param1) {
        this.titleBgColor = param1;
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final void setClickListener(View.OnClickListener param1) {
        this.clickListener = param1;
    }

    public final void setOuterTextColor(int param1) {
        this.outerTextColor = param1;
    }

    public final void setSubtitle(String param1) {
        this.subtitle = param1;
    }

    public final void setSubtitleColor(int param1) {
        this.subtitleColor = param1;
    }

    public final void setLabelYear(String param1) {
        this.labelYear = param1;
    }

    public final void setLabelMonth(String param1) {
        this.labelMonth = param1;
    }

    public final void setLabelDay(String param1) {
        this.labelDay = param1;
    }

    public final void setLabelHour(String param1) {
        this.labelHour = param1;
    }

    public final void setLabelMinute(String param1) {
        this.labelMinute = param1;
    }

    public final TimeSelectCallback getTimeSelectListener() {
        return this.timeSelectListener;
    }

    public final void setTimeSelectListener(TimeSelectCallback param1) {
        this.timeSelectListener = param1;
    }

    public final TimeSelectListener getTimeSelectWithViewListener() {
        return this.timeSelectWithViewListener;
    }

    public final void setTimeSelectWithViewListener(TimeSelectListener param1) {
        this.timeSelectWithViewListener = param1;
    }

    public final ViewGroup getDecorView() {
        return this.decorView;
    }

    public final void setDecorView(ViewGroup param1) {
        this.decorView = param1;
    }

    /**
     * The custom listener has only this getter, so it stays null unless the public field is
     * assigned directly.
     */
    public final com.bigkoo.pickerview.listener.CustomListener getAdapter() {
        return this.adapter;
    }

    /**
     * Sets the defaults for look and behavior, then picks the layout resource from type, and since
     * layoutId has no setter its value is decided here. For example, new PopupOptions(1) uses
     * pickerview_options, while new PopupOptions(2) uses pickerview_time.
     */
    public PopupOptions(int type) {
        textGravity = 17;
        submitColor = COLOR_BLUE_DARK;
        cancelColor = COLOR_BLUE_DARK;
        titleBgColor = COLOR_BLACK;
        textColor = COLOR_WHITE;
        dividerColor = COLOR_LIGHT_GRAY;
        titleGravity = 17;
        titleTextSize = 18;
        // Copies titleTextSize after it is set to 18, so both start at 18; with these two lines
        // swapped, textSize would stay at 0.
        textSize = titleTextSize;
        // Outer text, subtitle and line colors use literal color ints rather than the named
        // constants.
        outerTextColor = -5723992;
        subtitleColor = -14013910;
        lineColor = -2763307;
        lineSpacing = 1.6F;
        visibleFlags = new boolean[]{true, true, true, false, false, false};
        // Cancelable starts true, while outsideCancelable, cyclic and lunar are not set here and
        // stay false.
        cancelable = true;
        Typeface typeface = Typeface.MONOSPACE;
        // The divider style defaults to FILL from the wheel library's DividerType.
        fillStyle = WheelView.DividerType.FILL;
        if (type == TYPE_OPTIONS) {
            layoutId = R.layout.pickerview_options;
        } else {
            layoutId = R.layout.pickerview_time;
        }
    }

    public static final class Companion {

        /**
         * Returns TYPE_TIME, so passing this value to the constructor gives the time layout.
         */
        public final int getDefaultType() {
            return getTypeTime();
        }

        public Companion() {
        }

    }


}
