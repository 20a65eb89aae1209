/*
 * Enlarges the touchable area of the child view held by a TouchAreaRunnable. It takes the child's
 * hit rectangle in parent coordinates, grows each side by expandSize converted from dp to pixels,
 * and installs the result as the parent's TouchDelegate, replacing any delegate the parent had.
 */
package ui.helper;

import android.graphics.Rect;
import android.view.TouchDelegate;

import app.common.utils.display.ScreenUtils;

public final class TouchDelegateRunnable implements Runnable {
    public final TouchAreaRunnable this$0;

    public TouchDelegateRunnable(TouchAreaRunnable touchAreaRunnable) {
        this.this$0 = touchAreaRunnable;
    }

    @Override
    public final void run() {
        Rect rect = new Rect();
        this.this$0.$childView.getHitRect(rect);
        rect.top -= ScreenUtils.dpToPx(this.this$0.$expandSize);
        rect.bottom += ScreenUtils.dpToPx(this.this$0.$expandSize);
        rect.left -= ScreenUtils.dpToPx(this.this$0.$expandSize);
        rect.right += ScreenUtils.dpToPx(this.this$0.$expandSize);
        this.this$0.$parentView.setTouchDelegate(new TouchDelegate(rect, this.this$0.$childView));
    }
}
