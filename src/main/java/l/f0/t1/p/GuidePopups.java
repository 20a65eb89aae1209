package l.f0.t1.p;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvodex.matrix.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import l.f0.t1.p.i.GuidePopup;
import l.f0.t1.p.i.GuideStateListener;

/**
 * Builds guide popups: a text bubble (textRes) pointing at anchor, see GuidePopup for the rest.
 */
public final class GuidePopups {
    private GuidePopups() {
    }

    /**
     * @param anchor           the view the bubble points at
     * @param container        the view that must be on screen for the bubble to show
     * @param outsideTouchable a tap outside the bubble dismisses it
     * @param key              the Prefs key counting how many times this guide was shown
     * @param below            under the anchor (else above)
     * @param arrowRatio       where along the bubble's width it points at the anchor (0.5 the middle)
     * @param maxShowTimes     shows while the count under key is below this
     * @param countPerShow     what each show adds to the count
     * @param yOffset          extra vertical distance from the anchor, in px
     * @param focusable        the popup takes focus (and the back key)
     * @param dismissOnClick   a tap on the bubble also dismisses it
     */
    public static GuidePopup<View> create(View anchor, View container, boolean outsideTouchable, String key, boolean below,
                                          float arrowRatio, int maxShowTimes, int countPerShow, int textRes,
                                          GuideStateListener listener, Function0<Unit> onClick, int yOffset,
                                          boolean focusable, boolean dismissOnClick) {
        Context context = anchor.getContext();
        TextView text = new TextView(context);
        text.setText(textRes);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        int padH = context.getResources().getDimensionPixelSize(R.dimen.guide_popup_padding_horizontal);
        int padV = context.getResources().getDimensionPixelSize(R.dimen.guide_popup_padding_vertical);
        text.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        background.setColor(context.getResources().getColor(R.color.guide_popup_background));
        background.setCornerRadius(context.getResources().getDimension(R.dimen.guide_popup_corner));
        text.setBackground(background);

        PopupWindow window = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        window.setOutsideTouchable(outsideTouchable);
        return new GuidePopup<>(anchor, container, window, key, below, arrowRatio, maxShowTimes, countPerShow, yOffset,
                listener, onClick, dismissOnClick);
    }
}
