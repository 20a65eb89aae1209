/*
 * Stand-in for the picker library com.bigkoo.pickerview (Android-PickerView), which is not served: written from the
 * app's callers, with the (minified) member names they use.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/** Everything a picker is configured with; the builders fill it and the picker views read it. */
public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    /** Listeners: options confirmed, time confirmed, cancel clicked, time changed, options changed, own layout. */
    public OnOptionsSelectListener a;
    public OnTimeSelectListener b;
    public View.OnClickListener c;
    public OnTimeSelectChangeListener d;
    public OnOptionsSelectChangeListener e;
    public CustomListener f;

    /** Options picker: column labels, selected indices, x offsets, cyclic flags, reset lower columns on change. */
    public String g, h, i;
    public int j, k, l;
    public int m, n, o;
    public boolean p, q, r;
    public boolean s;

    /** Time picker: shown columns (year, month, day, hour, minute, second), date, range, years, cyclic, lunar. */
    public boolean[] t = new boolean[]{true, true, true, false, false, false};
    public Calendar u;
    public Calendar v;
    public Calendar w;
    public int x;
    public int y;
    public boolean z;
    public boolean A;
    /** Time picker labels (year .. second) and their x offsets. */
    public String B, C, D, E, F, G;
    public int H, I, J, K, L, M;

    /** Layout, decor view, text gravity, context. */
    public int N;
    public ViewGroup O;
    public int P = Gravity.CENTER;
    public Context Q;

    /** Confirm, cancel and title texts; their colours; wheel and title bar backgrounds. */
    public String R;
    public String S;
    public String T;
    public int U = 0xFF057DFF;
    public int V = 0xFF057DFF;
    public int W = 0xFF000000;
    public int X = 0xFFFFFFFF;
    public int Y = 0xFFF5F5F5;

    /** Button text size, title text size, wheel text size. */
    public int Z = 17;
    public int a0 = 18;
    public int b0 = 18;

    /** Wheel colours: text outside the dividers, text between them, dividers; background outside the picker. */
    public int c0 = 0xFFA8A8A8;
    public int d0 = 0xFF2A2A2A;
    public int e0 = 0xFFD5D5D5;
    public int f0 = -1;

    /** Line spacing, shown as dialog, cancelable by an outside touch, label only on the centre item. */
    public float g0 = 1.6F;
    public boolean h0;
    public boolean i0 = true;
    public boolean j0;
    public Typeface k0 = Typeface.MONOSPACE;
    public WheelView.DividerType l0 = WheelView.DividerType.FILL;
    public int m0 = 9;
    public boolean n0;

    public PickerOptions(int buildType) {
        N = buildType == TYPE_PICKER_OPTIONS ? com.bigkoo.pickerview.R.layout.pickerview_options
                : com.bigkoo.pickerview.R.layout.pickerview_time;
    }
}
