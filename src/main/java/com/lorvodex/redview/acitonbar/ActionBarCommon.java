/*
 * Builds its back icon and title in code, in the two-argument constructor that the one-argument
 * form calls. Taps on the icon come out as an Rx stream, and the title is set through
 * setTitleText.
 */
package com.lorvodex.redview.acitonbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;
import kotlin.Unit;

/**
 * The pages' top bar: a back icon at its left and a centred title.
 */
public class ActionBarCommon extends FrameLayout {
    private final ImageView leftIcon;
    private final TextView titleView;

    public ActionBarCommon(Context context) {
        this(context, null);
    }

    public ActionBarCommon(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        leftIcon = new ImageView(context);
        leftIcon.setImageResource(android.R.drawable.ic_media_previous);
        // A 44dp square, truncated to whole pixels: density 1.5 gives 66px.
        int size = (int) (44 * density);
        addView(leftIcon, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        // 17 is in scaled pixels here, so the title follows the user's font size.
        titleView.setTextSize(17);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Taps on the back icon. */
    public Observable<Unit> getLeftIconClicks() {
        // Each call returns a new stream, which sets the icon's click listener once it is
        // subscribed.
        return RxView.clicks(leftIcon);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }
}
