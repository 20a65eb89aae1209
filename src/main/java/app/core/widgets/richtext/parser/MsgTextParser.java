package app.core.widgets.richtext.parser;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.Patterns;

import com.lorvodex.xhstheme.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import com.lorvodex.entities.AtUserInfo;

import app.core.theme.color.ColorUtils;
import app.core.widgets.richtext.parser.base.OnRichItemClickListener;
import app.core.widgets.richtext.parser.base.RichParserItem;
import app.core.widgets.richtext.parser.items.AtUserItem;
import app.core.widgets.richtext.parser.items.HashTagItem;

/**
 * Turns a message or note text into styled text: each of its element kinds (topics, mentions of
 * the given users, and what addParserItem adds) marks its elements, in the order they were added;
 * clicks go to the listener. In link mode web addresses become clickable too.
 */
public class MsgTextParser {
    private final List<RichParserItem> items = new ArrayList<>();
    private OnRichItemClickListener<RichParserItem> listener;
    private boolean linkMode;

    /** A parser of topics and of mentions of atUsers. */
    public MsgTextParser(Context context, ArrayList<AtUserInfo> atUsers) {
        this(context, true, atUsers);
    }

    /** With defaultItems, a parser of topics; otherwise one of only what addParserItem adds. */
    public MsgTextParser(Context context, boolean defaultItems) {
        this(context, defaultItems, null);
    }

    public MsgTextParser(Context context, boolean defaultItems, ArrayList<AtUserInfo> atUsers) {
        if (defaultItems) {
            items.add(new HashTagItem());
            items.add(new AtUserItem(atUsers));
        }
    }

    public void addParserItem(RichParserItem item) {
        items.add(item);
    }

    public void setOnRichItemClickListener(OnRichItemClickListener<RichParserItem> listener) {
        this.listener = listener;
    }

    public void setLinkMode(boolean linkMode) {
        this.linkMode = linkMode;
    }

    public SpannableStringBuilder parseStr2Spannable(Context context, String str) {
        SpannableStringBuilder text = new SpannableStringBuilder(str == null ? "" : str);
        for (RichParserItem item : items) {
            item.parse(context, text, listener);
        }
        if (linkMode) {
            new LinkItem().parse(context, text, listener);
        }
        return text;
    }

    /** Web addresses, reported with the address as their link. */
    static final class LinkItem extends RichParserItem {
        @Override
        public void parse(Context context, SpannableStringBuilder text, OnRichItemClickListener<RichParserItem> listener) {
            int color = ColorUtils.getColor(R.color.xhsTheme_colorNaviBlue);
            Matcher matcher = Patterns.WEB_URL.matcher(text.toString());
            while (matcher.find()) {
                String url = matcher.group();
                setClickable(text, matcher.start(), matcher.end(), color, url, url, null, listener);
            }
        }
    }
}
