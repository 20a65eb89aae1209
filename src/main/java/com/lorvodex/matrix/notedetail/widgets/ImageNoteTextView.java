/*
 * Frame that pairs a collapsed and an expanded text view and holds the expanded state and
 * measurements used to size and time an expand animation. The two text views are public fields and
 * must be assigned before setMaxLines or the height helpers run. While the frame is disabled it
 * consumes every touch, so none reaches its children.
 */
package com.lorvodex.matrix.notedetail.widgets;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import lib.app.utils.screen.ScreenUtils2;

import matrix.minezo.callback.FeedCondition;

public final class ImageNoteTextView extends FrameLayout implements FeedCondition {

    public TextView collapsedTextView;
    public TextView expandTextView;
    public boolean expanded = false;
    /**
     * -1 means not measured yet; see getExpandTextHeight.
     */
    public int expandTextHeight = -1;

    public interface TextClickListener{

    }

    public static final class Companion {

    }

    public ImageNoteTextView(Context context) {
        super(context);
    }

    private final int getExpandTextHeight() {
        // Caches the first height read, even 0 if the view has not been laid out yet, so later
        // layout changes are not picked up.
        if (expandTextHeight < 0) {
            expandTextHeight = expandTextView.getHeight();
        }
        return expandTextHeight;
    }

    private final void setExpandLayoutHeight(int height) {
        ViewGroup.LayoutParams layoutParams = expandTextView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        // Any other kind of layout params is left unchanged.
        if (marginLayoutParams != null) {
            marginLayoutParams.height = height;
            expandTextView.setLayoutParams(marginLayoutParams);
        }
    }

    private final long getAnimDuration() {
        // 250 ms scaled by the cube root of the height gained as a fraction of screen height. For
        // example, 216 px gained on a 1728 px screen gives 0.125, whose cube root is 0.5, so 125
        // ms. A negative difference makes pow return NaN, which casts to 0.
        return (long) (250.0 * Math.pow(((getExpandTextHeight() - collapsedTextView.getHeight()) * 1.0 / ScreenUtils2.getScreenHeight()), 0.3333333333333333));
    }

    public boolean isEnabled2(){
        return expanded;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event){
        if (isEnabled()){
            return super.dispatchTouchEvent(event);
        }
        // Returning true claims the event without dispatching it.
        return true;
    }

    public final void setMaxLines(int maxLines) {
        collapsedTextView.setMaxLines(maxLines);
    }

    public final void setOnTextClickListener(TextClickListener listener) {

    }

    public final void setDefaultExpandedText(String defaultExpandedText) {

    }

    public final void setNoteTextLayoutWidth(int noteTextLayoutWidth) {

    }

    public final void setExpandable(boolean expandable) {

    }
}
