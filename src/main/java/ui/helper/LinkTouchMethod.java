/*
 * Touch handler, shared through INSTANCE, that fires a ClickableSpan's onClick when a finger lifts
 * over it and consumes press and drag events over links. It converts the touch point to a
 * character offset in the TextView's layout and looks up the clickable spans at that offset. If
 * any exist it acts on the first and returns true; off a link it clears the selection and returns
 * false. It does not call the superclass method.
 */
package ui.helper;

import android.graphics.Color;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class LinkTouchMethod extends LinkMovementMethod {
    public static final LinkTouchMethod INSTANCE = new LinkTouchMethod();

    @Override
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        if (textView == null || spannable == null || motionEvent == null) {
            return false;
        }
        // Actions other than up, down and move, such as cancel, are left unconsumed.
        if (motionEvent.getAction() != MotionEvent.ACTION_UP && motionEvent.getAction() != MotionEvent.ACTION_DOWN && motionEvent.getAction() != MotionEvent.ACTION_MOVE) {
            return false;
        }
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        int totalPaddingLeft = x - textView.getTotalPaddingLeft();
        int totalPaddingTop = y - textView.getTotalPaddingTop();
        // Touch point in layout coordinates: subtract the total padding and add the scroll, e.g. x
        // 120 with padding 20 and scrollX 0 gives 100.
        int scrollX = textView.getScrollX() + totalPaddingLeft;
        int scrollY = textView.getScrollY() + totalPaddingTop;
        Layout layout = textView.getLayout();
        int offsetForHorizontal = layout.getOffsetForHorizontal(layout.getLineForVertical(scrollY), scrollX);
        // A zero-length range returns the spans covering that offset; when several overlap, only
        // links[0] is used.
        ClickableSpan[] links = spannable.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
        Intrinsics.checkExpressionValueIsNotNull((Object) links, "link");
        if (!(links.length == 0)) {
            if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                    if (motionEvent.getAction() != MotionEvent.ACTION_MOVE) {
                        return true;
                    }
                }
                // On down or move the link gets a transparent background span and the selection is
                // cleared, but onClick waits for up.
                spannable.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), spannable.getSpanStart(links[0]), spannable.getSpanEnd(links[0]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                Selection.removeSelection(spannable);
                return true;
            }
            // On up, the link's onClick runs first, then the same overlay and selection reset
            // follow.
            links[0].onClick(textView);
            spannable.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), spannable.getSpanStart(links[0]), spannable.getSpanEnd(links[0]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            Selection.removeSelection(spannable);
            return true;
        }
        Selection.removeSelection(spannable);
        return false;
    }
}
