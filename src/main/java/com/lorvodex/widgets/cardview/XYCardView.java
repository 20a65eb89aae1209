package com.lorvodex.widgets.cardview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * The app's card view: a CardView (rounded corners, elevation) that the list decorations and impression tracking
 * recognise as a card.
 */
public class XYCardView extends CardView {
    public XYCardView(Context context) {
        super(context);
    }

    public XYCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
