/*
 * Marks mentions by plain substring search over a snapshot of the text, trying the longest
 * nicknames first. Each hit that no clickable span already overlaps becomes a clickable span with
 * an at-type tag. The text is only given spans and never edited, so offsets taken from the
 * snapshot stay valid throughout.
 */
package app.core.widgets.richtext.parser.items;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;

import com.lorvodex.entities.AtUserInfo;
import com.lorvodex.entities.HashTagListBean;
import com.lorvodex.xhstheme.R;

import java.util.ArrayList;

import app.core.theme.color.ColorUtils;
import app.core.widgets.richtext.parser.base.OnRichItemClickListener;
import app.core.widgets.richtext.parser.base.RichParserItem;

/**
 * Mentions: each "@nickname" of the given users becomes a clickable element, reported with the
 * nickname as its content and an "at" tag of that name (the longest name where one starts another).
 */
public class AtUserItem extends RichParserItem {
    private final ArrayList<AtUserInfo> atUsers;

    public AtUserItem(ArrayList<AtUserInfo> atUsers) {
        this.atUsers = atUsers;
    }

    @Override
    public void parse(Context context, SpannableStringBuilder text, OnRichItemClickListener<RichParserItem> listener) {
        // With no user list, the text is left unmarked.
        if (atUsers == null) {
            return;
        }
        String str = text.toString();
        int color = ColorUtils.getColor(R.color.xhsTheme_colorNaviBlue);
        // The sort works on a copy, so the caller's list keeps its order. Null nicknames count as
        // length 0, sort last, and are skipped below.
        ArrayList<AtUserInfo> users = new ArrayList<>(atUsers);
        users.sort((a, b) -> (b.getNickname() == null ? 0 : b.getNickname().length()) - (a.getNickname() == null ? 0 : a.getNickname().length())); // "@Lena" in "@Lenakov" is Lenakov's
        for (AtUserInfo user : users) {
            String nickname = user.getNickname();
            if (TextUtils.isEmpty(nickname)) {
                continue;
            }
            String mention = "@" + nickname;
            // The next search starts after the whole mention, so "@Lena@Lena" gives hits at 0 and
            // 5.
            for (int start = str.indexOf(mention); start >= 0; start = str.indexOf(mention, start + mention.length())) {
                // Any clickable span overlapping the range skips the hit, including one from an
                // earlier parser item. With "@Lenakov" marked at 0..8, "@Lena" at 0 overlaps it
                // and is skipped.
                if (text.getSpans(start, start + mention.length(), ClickableSpan.class).length > 0) {
                    continue; // a longer mentioned name's
                }
                HashTagListBean.HashTag tag = new HashTagListBean.HashTag();
                tag.name = nickname;
                tag.type = HashTagListBean.HashTag.TYPE_AT;
                // urlInfo stays empty; clicks report the bare nickname and the tag.
                setClickable(text, start, start + mention.length(), color, "", nickname, tag, listener);
            }
        }
    }
}
