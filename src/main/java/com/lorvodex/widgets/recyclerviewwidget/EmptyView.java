package com.lorvodex.widgets.recyclerviewwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The picture and text a list shows when it has nothing to show (the follow lists' empty rows).
 */
public class EmptyView extends LinearLayout {
    private final ImageView icon;
    private final TextView text;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        addView(icon);
        addView(text);
    }

    /** Shows the text under the picture (a drawable resource). */
    public void setEmptyContent(String content, int iconRes) {
        text.setText(content);
        icon.setImageResource(iconRes);
    }

}
