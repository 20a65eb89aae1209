package popup.picker;

import android.content.Context;
import android.view.View;

/**
 * Builds a date-and-time picker (PickerView): its title bar (title, submit and cancel texts and colours), the wheels
 * shown (year .. second) with their labels and colours, and its listeners (the confirmed date, each change while
 * scrolling, the cancel tap).
 */
public class PickerBuilder {
    final Context context;
    final TimeSelectListener selectListener;
    TimeSelectCallback changeListener;
    View.OnClickListener cancelListener;
    String titleText = "";
    String submitText;
    String cancelText;
    int titleColor = PopupOptions.COLOR_BLACK;
    int titleBgColor = PopupOptions.COLOR_LIGHT_GRAY;
    int submitColor = PopupOptions.COLOR_BLUE_DARK;
    int cancelColor = PopupOptions.COLOR_BLUE_DARK;
    int textColorCenter = PopupOptions.COLOR_BLACK;
    int textColorOut = 0xFFA8A8A8;
    int dividerColor = 0xFFD5D5D5;
    int bgColor = PopupOptions.COLOR_WHITE;
    int outSideColor;
    boolean[] type = {true, true, true, false, false, false};
    String[] labels = {"", "", "", "", "", ""};
    boolean centerLabel = true;
    boolean cyclic;
    boolean dialog;

    public PickerBuilder(Context context, TimeSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public PickerBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    public PickerBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public PickerBuilder setTitleBgColor(int color) {
        titleBgColor = color;
        return this;
    }

    public PickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    public PickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public PickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public PickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public PickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    public PickerBuilder setTextColorOut(int color) {
        textColorOut = color;
        return this;
    }

    public PickerBuilder setDividerColor(int color) {
        dividerColor = color;
        return this;
    }

    public PickerBuilder setBgColor(int color) {
        bgColor = color;
        return this;
    }

    /** The wheels shown: year, month, day, hour, minute, second. */
    public PickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public PickerBuilder setLabel(String year, String month, String day, String hours, String minutes, String seconds) {
        labels = new String[] {year, month, day, hours, minutes, seconds};
        return this;
    }

    /** Whether a wheel's label shows only beside its centre item. */
    public PickerBuilder isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    public PickerBuilder setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    /** The colour around the picker while it shows. */
    public PickerBuilder setOutSideColor(int color) {
        outSideColor = color;
        return this;
    }

    public PickerBuilder setTimeSelectChangeListener(TimeSelectCallback listener) {
        changeListener = listener;
        return this;
    }

    /** Whether the picker shows as a centred dialog instead of sliding up over the screen. */
    public PickerBuilder isDialog(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    public PickerBuilder addOnCancelClickListener(View.OnClickListener listener) {
        cancelListener = listener;
        return this;
    }

    public PickerView build() {
        return new PickerView(this);
    }
}
