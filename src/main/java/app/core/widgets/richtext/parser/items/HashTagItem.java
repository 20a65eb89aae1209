/*
 * Rewrites each "#name[type]#" in place to "#name" and makes it clickable, with a tag built from
 * the name and type. Matching runs on a snapshot string while the replacements shrink the live
 * text, so match offsets must be shifted.
 */
package app.core.widgets.richtext.parser.items;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.lorvodex.entities.HashTagListBean;
import com.lorvodex.xhstheme.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.theme.color.ColorUtils;
import app.core.widgets.richtext.parser.base.OnRichItemClickListener;
import app.core.widgets.richtext.parser.base.RichParserItem;

/**
 * Topics and other tags, written in a text as HashTag.getRichStr gives them ("#name[type]#"):
 * each is shown as "#name" and clicks report the tag (name and display type).
 */
public class HashTagItem extends RichParserItem {
    private static final Pattern TAG = Pattern.compile("#([^#\\[\\]]+)\\[([^#\\[\\]]+)\\]#");

    @Override
    public void parse(Context context, SpannableStringBuilder text, OnRichItemClickListener<RichParserItem> listener) {
        int color = ColorUtils.getColor(R.color.xhsTheme_colorNaviBlue);
        Matcher matcher = TAG.matcher(text.toString());
        int removed = 0;
        while (matcher.find()) {
            String name = matcher.group(1);
            HashTagListBean.HashTag tag = new HashTagListBean.HashTag();
            tag.setHashTagInfo(name, matcher.group(2));
            // removed counts the characters dropped by earlier replacements in this pass.
            int start = matcher.start() - removed;
            String shown = "#" + name;
            text.replace(start, matcher.end() - removed, shown);
            // "#cat[topic]#" has 12 characters and becomes "#cat" with 4, so removed grows by 8
            // and later matches move left by 8.
            removed += matcher.end() - matcher.start() - shown.length();
            setClickable(text, start, start + shown.length(), color, "", name, tag, listener);
        }
    }
}
