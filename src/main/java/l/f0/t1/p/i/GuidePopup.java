package l.f0.t1.p.i;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import l.f0.t1.p.Prefs;

/**
 * A guide bubble (a short text in a popup window) that points at a view of the page. It shows at
 * most maxShowTimes times per device: each show adds countPerShow to the count kept under its key
 * in Prefs. It shows only while its container view is on screen; a tap on it runs onClick.
 */
public class GuidePopup<V extends View> {
    public static final int STATE_SHOWN = 1;
    public static final int STATE_DISMISSED = 2;

    private V anchor;
    private View container;
    private PopupWindow window;
    private final String key;
    private final boolean below;
    private final float arrowRatio;
    private final int maxShowTimes;
    private final int countPerShow;
    private final int yOffset;
    private final GuideStateListener listener;

    /**
     * @param below      true: under the anchor; false: above it
     * @param arrowRatio where along the bubble's width it points at the anchor's centre (0.5 the middle, 1 its end)
     */
    public GuidePopup(V anchor, View container, PopupWindow window, String key, boolean below, float arrowRatio,
                      int maxShowTimes, int countPerShow, int yOffset, GuideStateListener listener,
                      final Function0<Unit> onClick, final boolean dismissOnClick) {
        this.anchor = anchor;
        this.container = container;
        this.window = window;
        this.key = key;
        this.below = below;
        this.arrowRatio = arrowRatio;
        this.maxShowTimes = maxShowTimes;
        this.countPerShow = countPerShow;
        this.yOffset = yOffset;
        this.listener = listener;
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (GuidePopup.this.listener != null) {
                    GuidePopup.this.listener.onStateChanged(STATE_DISMISSED);
                }
            }
        });
        window.getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    onClick.invoke();
                }
                if (dismissOnClick) {
                    hide();
                }
            }
        });
    }

    public final boolean isShowing() {
        return window != null && window.isShowing();
    }

    public final void show() {
        if (window == null || anchor == null || window.isShowing() || anchor.getWindowToken() == null) {
            return;
        }
        if (container != null && !container.isShown()) {
            return;
        }
        Prefs prefs = Prefs.instance();
        int shown = prefs.getInt(key, 0);
        if (shown >= maxShowTimes) {
            return;
        }
        View content = window.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int xOff = Math.round(anchor.getWidth() / 2f - content.getMeasuredWidth() * arrowRatio);
        int yOff = below ? yOffset : -(anchor.getHeight() + content.getMeasuredHeight() + yOffset);
        window.showAsDropDown(anchor, xOff, yOff);
        prefs.putInt(key, shown + countPerShow);
        if (listener != null) {
            listener.onStateChanged(STATE_SHOWN);
        }
    }

    public final void hide() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

    /** Hides the bubble and lets go of the page's views; it shows no more. */
    public final void destroy() {
        hide();
        window = null;
        anchor = null;
        container = null;
    }
}
