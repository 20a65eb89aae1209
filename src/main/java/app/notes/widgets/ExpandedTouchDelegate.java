package app.notes.widgets;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A touch delegate of a parent that holds one delegate per small child (TouchAreaExpander adds
 * them), so that several children of one parent each keep their enlarged hit rectangle. A touch
 * goes to the first child delegate that takes it; a child added again replaces its delegate.
 */
public final class ExpandedTouchDelegate extends TouchDelegate {
    private final Map<View, TouchDelegate> delegates = new LinkedHashMap<>();

    public ExpandedTouchDelegate(View parent) {
        super(new Rect(), parent);
    }

    public void addDelegate(View child, TouchDelegate delegate) {
        delegates.put(child, delegate);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        for (TouchDelegate delegate : delegates.values()) {
            // Each delegate keeps its own gesture state: a later event of a gesture goes back to
            // the one that took its down event.
            MotionEvent copy = MotionEvent.obtain(event);
            boolean handled = delegate.onTouchEvent(copy);
            copy.recycle();
            if (handled) {
                return true;
            }
        }
        return false;
    }
}
