/*
 * Scrolls a single line of text sideways like a marquee, driven by an android Scroller with a
 * linear interpolator. startScroll sets the offset to the negative view width and calls
 * resumeScroll, which measures the text's pixel width and starts one scroll pass. computeScroll
 * runs as the view draws; when it sees a pass finish it either stops (mode 101) or starts another
 * pass from the same offset. The paused flag is shared by all three: resumeScroll does nothing
 * unless it is true and clears it once a pass has started, while stopScroll sets it again.
 */
package com.lorvodex.hey.taltanix.music;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

import com.lorvodex.hey.R;

import app.device.HeyLog;
import lib.app.utils.screen.ScreenUtils2;

import kotlin.jvm.internal.DefaultConstructorMarker;

@SuppressLint({"AppCompatCustomView"})
public final class LyricTextView extends TextView {

    static {
        new Companion((DefaultConstructorMarker)null);
    }

    public final String logTag;
    public Scroller scroller;
    // Starting scroll x for each pass; the shown code only ever sets it to the negative view
    // width, so the text enters from the right edge. Before layout getWidth is 0, so the pass then
    // starts at 0.
    public int scrollOffset;
    public int playDuration;
    // Picks the pass shape in resumeScroll: true (the default) ends at the text width over a fixed
    // 5000 ms, while false runs past the screen width over playDuration.
    public boolean shortText;
    // 101 stops after one pass in computeScroll; any other value, including the attribute default
    // 100, repeats the pass.
    public int scrollMode;
    public int scrollFirstDelay;
    // True when no pass is running; it starts true so that the first resumeScroll call goes ahead.
    public boolean paused;

    // Returns the width in pixels of the tight bounds of the whole text drawn with the view's
    // paint, used as the scroll distance.
    public final int calculateScrollingLen() {
        HeyLog.logInfo(this.logTag, "[calculateScrollingLen]");
        TextPaint p = ((TextView)this).getPaint();
        Rect rect = new Rect();
        CharSequence text = ((TextView)this).getText();
        String textStr = text.toString();
        p.getTextBounds(textStr, 0, textStr.length(), rect);
        return rect.width();
    }

    // Loads the scroll settings from XML, then forces one line with no ellipsis so the whole text
    // stays drawn and can scroll instead of being cut off.
    public final void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeyLyricTextView);
        // Defaults when an attribute is absent are a 5000 ms interval, mode 100 and a 1000 ms
        // first delay.
        this.playDuration = typedArray.getInt(R.styleable.HeyLyricTextView_scrollInterval, 5000);
        this.scrollMode = typedArray.getInt(R.styleable.HeyLyricTextView_scrollMode, 100);
        this.scrollFirstDelay = typedArray.getInt(R.styleable.HeyLyricTextView_scrollFirstDelay, 1000);
        typedArray.recycle();
        ((TextView)this).setSingleLine();
        ((TextView)this).setEllipsize((TextUtils.TruncateAt)null);
    }

    // The constructors taking attributes read them from XML; the context-only one leaves duration,
    // mode and delay at 0 until their setters are called.
    public LyricTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        logTag = "LyricTextView";
        paused = true;
        shortText = true;
        if (context != null) {
            parseAttributes(context, attrs);
        }
    }

    public LyricTextView(Context context) {
        super(context);
        logTag = "LyricTextView";
        paused = true;
        shortText = true;
    }

    public LyricTextView(Context context, AttributeSet attrs) {
        super(context,attrs);
        logTag = "LyricTextView";
        paused = true;
        shortText = true;
        if (context != null) {
            parseAttributes(context, attrs);
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
    public final void startScroll() {
        HeyLog.logInfo(this.logTag, "[startScroll]");
        // The negative view width puts the start of the text just past the right edge; forcing
        // paused lets resumeScroll run even while a pass is in progress.
        this.scrollOffset = ((TextView)this).getWidth() * -1;
        this.paused = true;
        this.resumeScroll();
    }

    public final void resumeScroll() {
        Scroller activeScroller;
        Context context;
        int scrollingLen;
        HeyLog.logInfo(this.logTag, "[resumeScroll] " + this.paused);
        // Returning while a pass runs keeps a second call from restarting it midway.
        if (!this.paused) {
            return;
        }
        ((TextView)this).setHorizontallyScrolling(true);
        // The scroller is made once and attached to the view, so TextView's own computeScroll
        // applies its position on each frame.
        if (this.scroller == null) {
            context = ((TextView)this).getContext();
            this.scroller = new Scroller(context, new LinearInterpolator());
            ((TextView)this).setScroller(this.scroller);
        }

        scrollingLen = this.calculateScrollingLen();
        if (!this.shortText) {
            HeyLog.logInfo(this.logTag, "[resumeScroll] not shorttext. scrollingLen " + scrollingLen + ",  text = " + ((TextView)this).getText() + ", playDuration=" + this.playDuration);
            activeScroller = this.scroller;
            if (activeScroller != null) {
                // Example: view width 300 (offset -300), screen width 1080 and text width 500 give
                // dx 1080 + 300 + 500 = 1880, so scrollX goes from -300 to 1580 over playDuration.
                activeScroller.startScroll(this.scrollOffset, 0, ScreenUtils2.getScreenWidth() - this.scrollOffset + scrollingLen, 0, this.playDuration);
            }
        } else {
            HeyLog.logInfo(this.logTag, "[resumeScroll] shorttext. scrollingLen " + scrollingLen);
            activeScroller = this.scroller;
            if (activeScroller != null) {
                int initialOffset = this.scrollOffset;
                // Ends at the text width whatever the screen size, over a fixed 5000 ms; offset
                // -300 and a text width of 200 give dx 500, so the pass ends at scrollX 200.
                activeScroller.startScroll(initialOffset, 0, scrollingLen - initialOffset, 0, 5000);
            }
        }

        ((TextView)this).invalidate();
        // Cleared only after the pass has started, so computeScroll treats a finished pass as the
        // end of an active run.
        this.paused = false;
    }

    public final void stopScroll() {
        HeyLog.logInfo(this.logTag, "[stopScroll]");
        if (this.scroller != null) {
            this.paused = true;
            Scroller currentScroller = this.scroller;
            if (currentScroller != null) {
                // A zero-length, zero-duration scroll to 0 finishes at once and puts the text back
                // at its start; setting paused first stops computeScroll from starting another
                // pass.
                currentScroller.startScroll(0, 0, 0, 0, 0);
            }
        }
    }

    public final int getPlayDuration() {
        return this.playDuration;
    }

    public final void setPlayDuration(int playDuration) {
        this.playDuration = playDuration;
    }

    public final int getScrollFirstDelay() {
        return this.scrollFirstDelay;
    }

    public final void setScrollFirstDelay(int scrollFirstDelay) {
        this.scrollFirstDelay = scrollFirstDelay;
    }

    public final int getScrollMode() {
        return this.scrollMode;
    }

    public final void setScrollMode(int scrollMode) {
        this.scrollMode = scrollMode;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    public final void setShortText(boolean shortText) {
        this.shortText = shortText;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        Scroller currentScroller = this.scroller;
        if (currentScroller != null) {
            // Runs on each draw; a finished scroller while not paused means one run has just
            // ended.
            if (currentScroller.isFinished() && !this.paused) {
                if (this.scrollMode == 101) {
                    this.stopScroll();
                } else {
                    this.paused = true;
                    // Resetting paused and the offset lets resumeScroll start a new pass from the
                    // right edge, so the loop goes on without outside calls.
                    this.scrollOffset = ((TextView)this).getWidth() * -1;
                    this.resumeScroll();
                }
            }
        }

    }

}
