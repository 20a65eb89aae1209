package app.core.widgets.richtext.parser.base;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lorvodex.entities.HashTagListBean;

/**
 * One kind of rich element of a text (mentions, topics, emoji): finds its elements in the text and
 * marks them with spans; a clickable element reports its clicks to the parser's listener.
 */
public abstract class RichParserItem {

    /** Marks this kind's elements in text; listener (may be null) hears their clicks. */
    public abstract void parse(Context context, SpannableStringBuilder text, OnRichItemClickListener<RichParserItem> listener);

    /** Makes text[start, end) a clickable element in the given colour, reported as content/hashTag. */
    protected final void setClickable(SpannableStringBuilder text, int start, int end, final int color, final String urlInfo,
            final String content, final HashTagListBean.HashTag hashTag, final OnRichItemClickListener<RichParserItem> listener) {
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onItemClick(RichParserItem.this, urlInfo, content, hashTag);
                }
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(color);
                paint.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
