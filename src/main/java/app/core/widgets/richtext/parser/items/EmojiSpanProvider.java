package app.core.widgets.richtext.parser.items;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import app.core.widgets.richtext.parser.base.OnRichItemClickListener;
import app.core.widgets.richtext.parser.base.RichParserItem;

/**
 * Emoji (the app's emoji are Unicode characters): each emoji character of the text is marked, and
 * with scaled on it is drawn a little larger than the text around it.
 */
public class EmojiSpanProvider extends RichParserItem {
    /** How much larger a scaled emoji is drawn than its text. */
    static final float EMOJI_SCALE = 1.2f;
    private final boolean scaled;

    public EmojiSpanProvider(Context context) {
        this(context, false);
    }

    public EmojiSpanProvider(Context context, boolean scaled) {
        this.scaled = scaled;
    }

    @Override
    public void parse(Context context, SpannableStringBuilder text, OnRichItemClickListener<RichParserItem> listener) {
        if (!scaled) {
            return;
        }
        int i = 0;
        while (i < text.length()) {
            int codePoint = Character.codePointAt(text, i);
            int length = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                text.setSpan(new RelativeSizeSpan(EMOJI_SCALE), i, i + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i += length;
        }
    }

    /** Pictographs, emoticons, transport and map symbols, dingbats and miscellaneous symbols. */
    static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F300 && codePoint <= 0x1FAFF) || (codePoint >= 0x2600 && codePoint <= 0x27BF);
    }
}
