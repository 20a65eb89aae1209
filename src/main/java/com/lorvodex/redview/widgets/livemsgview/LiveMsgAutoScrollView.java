package com.lorvodex.redview.widgets.livemsgview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * A live's latest messages over its video (the follow feed's live card): the messages one under another, the newest
 * last, scrolled to the end while scrolling is on. Written from the live card's calls (setMessages, startScroll,
 * stopScroll).
 */
public class LiveMsgAutoScrollView extends TextView {
    private boolean scrolling;

    public LiveMsgAutoScrollView(Context context) {
        super(context);
    }

    public LiveMsgAutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMessages(List<? extends CharSequence> messages) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (CharSequence message : messages) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(message);
        }
        setText(text);
        if (scrolling) {
            scrollToEnd();
        }
    }

    /** The default-argument form the card calls (mask 2: no listener). */
    public static void setMessages(LiveMsgAutoScrollView view, List<? extends CharSequence> messages, Object listener, int mask, Object marker) {
        view.setMessages(messages);
    }

    public void startScroll() {
        scrolling = true;
        scrollToEnd();
    }

    public void stopScroll() {
        scrolling = false;
    }

    private void scrollToEnd() {
        if (getLayout() != null) {
            scrollTo(0, Math.max(0, getLayout().getHeight() - getHeight()));
        }
    }
}
