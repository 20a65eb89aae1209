package app.contacts.upload;

import android.text.SpannableStringBuilder;

/**
 * @Description: 构建 Spannable 文本样式的工具类
 */
public class ProfileSpannableBuilder extends SpannableStringBuilder {
    /**
     * Flags used for every span; set to 33 (SPAN_EXCLUSIVE_EXCLUSIVE) at construction and can be
     * changed later.
     */
    public int spanFlags;

    /**
     * 追加文本并为该段文本添加样式（span）
     *
     * @param src  追加的文本
     * @param span 样式对象
     * @return 当前构建器
     */
    public ProfileSpannableBuilder appendSpan(CharSequence src, Object span) {
        append(src);
        // The span covers only the text just appended: from the old length to the new length.
        applySpan(span, length() - src.length(), length());
        return this;
    }

    /**
     * 为指定文本段添加样式（span）
     *
     * @param span  样式对象
     * @param start 起始位置
     * @param end   结束位置
     */
    public final void applySpan(Object span, int start, int end) {
        setSpan(span, start, end, spanFlags);
    }


    {
        spanFlags = 33;
    }

    public ProfileSpannableBuilder(CharSequence arg0) {
        super(arg0);
    }

    /**
     * Overridden to return this type, so the calls can be chained.
     */
    public ProfileSpannableBuilder append(CharSequence arg0) {
        super.append(arg0);
        return this;
    }
}
