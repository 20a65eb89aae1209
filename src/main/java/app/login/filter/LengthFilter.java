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
     * Accepts the edit only if the measured lengths of source and the part of dest that is kept
     * together stay within maxLength; otherwise the edit is replaced with nothing.
     */
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The replaced range dend - dstart is not counted, since the edit removes it.
        if (TextLengthUtils.getTextLength(source) + TextLengthUtils.getTextLength(dest.subSequence(0, dstart))
                + TextLengthUtils.getTextLength(dest.subSequence(dend, dest.length())) <= this.maxLength) {
            return null;
        }
        return "";
    }
}
