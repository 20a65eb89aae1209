package app.login.filter;

import android.text.InputFilter;
import android.text.Spanned;

import app.utils.text.TextLengthUtils;

/**
 * 长度过滤器
 */
public final class LengthFilter implements InputFilter {
    public final int maxLength;

    public LengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Accepts the edit only if the measured lengths of source and the whole of dest together stay
     * within maxLength; otherwise the edit is replaced with nothing.
     */
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The replaced range dend - dstart is still counted, so replacing text near the limit can
        // be refused.
        if (TextLengthUtils.getTextLength(source) + TextLengthUtils.getTextLength(dest) <= this.maxLength) {
            return null;
        }
        return "";
    }
}
