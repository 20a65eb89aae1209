/*
 * Stand-in for the picker library com.bigkoo.pickerview (Android-PickerView), which is not served: written from the
 * app's callers, with the (minified) member names they use.
 */
package com.bigkoo.pickerview.view;

import android.graphics.Typeface;
import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * The three linked wheels of the options picker: the second column lists the items under the first one's selection,
 * the third those under the first two.
 */
public class WheelOptions<T> {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private final boolean restoreItem;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private OnOptionsSelectChangeListener changeListener;

    public WheelOptions(View view, boolean restoreItem) {
        this.restoreItem = restoreItem;
        wheel1 = view.findViewById(R.id.options1);
        wheel2 = view.findViewById(R.id.options2);
        wheel3 = view.findViewById(R.id.options3);
        wheel1.setOnItemSelectedListener(index -> {
            refresh2(restoreItem ? 0 : wheel2.getCurrentItem());
            notifyChanged();
        });
        wheel2.setOnItemSelectedListener(index -> {
            refresh3(restoreItem ? 0 : wheel3.getCurrentItem());
            notifyChanged();
        });
        wheel3.setOnItemSelectedListener(index -> notifyChanged());
    }

    /** Sets the items of the columns; null lower levels hide their wheels. */
    public void a(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
        wheel1.setAdapter(options1);
        wheel1.setCurrentItem(0);
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        refresh2(0);
    }

    private void refresh2(int select) {
        if (items2 != null && wheel1.getCurrentItem() < items2.size()) {
            wheel2.setAdapter(items2.get(wheel1.getCurrentItem()));
            wheel2.setCurrentItem(select);
        }
        refresh3(restoreItem ? 0 : wheel3.getCurrentItem());
    }

    private void refresh3(int select) {
        int first = wheel1.getCurrentItem();
        if (items3 != null && first < items3.size() && wheel2.getCurrentItem() < items3.get(first).size()) {
            wheel3.setAdapter(items3.get(first).get(wheel2.getCurrentItem()));
            wheel3.setCurrentItem(select);
        }
    }

    private void notifyChanged() {
        if (changeListener != null) {
            int[] items = a();
            changeListener.onOptionsSelectChanged(items[0], items[1], items[2]);
        }
    }

    /** Selects the items of the three columns. */
    public void b(int option1, int option2, int option3) {
        wheel1.setCurrentItem(option1);
        refresh2(option2);
        refresh3(option3);
    }

    /** The selected index of each column (0 for a column without items). */
    public int[] a() {
        return new int[]{
                wheel1.getCurrentItem(),
                items2 == null ? 0 : wheel2.getCurrentItem(),
                items3 == null ? 0 : wheel3.getCurrentItem()};
    }

    public void a(OnOptionsSelectChangeListener listener) {
        changeListener = listener;
    }

    public void a(String label1, String label2, String label3) {
        wheel1.setLabel(label1);
        wheel2.setLabel(label2);
        wheel3.setLabel(label3);
    }

    /** Horizontal offsets of the columns' text. */
    public void c(int offset1, int offset2, int offset3) {
        wheel1.setTranslationX(offset1);
        wheel2.setTranslationX(offset2);
        wheel3.setTranslationX(offset3);
    }

    public void a(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheel1.setCyclic(cyclic1);
        wheel2.setCyclic(cyclic2);
        wheel3.setCyclic(cyclic3);
    }

    private WheelView[] wheels() {
        return new WheelView[]{wheel1, wheel2, wheel3};
    }

    /** Text size. */
    public void d(int size) {
        for (WheelView wheel : wheels()) {
            wheel.setTextSize(size);
        }
    }

    public void a(Typeface typeface) {
        for (WheelView wheel : wheels()) {
            wheel.setTypeface(typeface);
        }
    }

    /** Divider colour. */
    public void a(int color) {
        for (WheelView wheel : wheels()) {
            wheel.setDividerColor(color);
        }
    }

    public void a(WheelView.DividerType type) {
        for (WheelView wheel : wheels()) {
            wheel.setDividerType(type);
        }
    }

    public void a(float lineSpacingMultiplier) {
        for (WheelView wheel : wheels()) {
            wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        }
    }

    /** Colour of the text outside the dividers. */
    public void c(int color) {
        for (WheelView wheel : wheels()) {
            wheel.setTextColorOut(color);
        }
    }

    /** Colour of the text between the dividers. */
    public void b(int color) {
        for (WheelView wheel : wheels()) {
            wheel.setTextColorCenter(color);
        }
    }

    /** Whether only the centre item carries its label. */
    public void a(boolean centerLabel) {
        for (WheelView wheel : wheels()) {
            wheel.isCenterLabel(centerLabel);
        }
    }
}
