package app.core.widgets.richtext.parser.items;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.lorvodex.entities.AtUserInfo;
import com.lorvodex.entities.HashTagListBean;
import com.lorvodex.xhstheme.R;

import java.util.ArrayList;

import app.core.theme.color.ColorUtils;
import app.core.widgets.richtext.parser.base.OnRichItemClickListener;
import app.core.widgets.richtext.parser.base.RichParserItem;

/**
 * Mentions: each "@nickname" of the given users becomes a clickable element, reported with the
 * nickname as its content and an "at" tag of that name.
 */
public class AtUserItem extends RichParserItem {
    private final ArrayList<AtUserInfo> atUsers;

    public AtUserItem(ArrayList<AtUserInfo> atUsers) {
        this.atUsers = atUsers;
    }

    @Override
    public void parse(Context context, SpannableStringBuilder text, OnRichItemClickListener<RichParserItem> listener) {
        if (atUsers == null) {
            return;
        }
        String str = text.toString();
        int color = ColorUtils.getColor(R.color.xhsTheme_colorNaviBlue);
        for (AtUserInfo user : atUsers) {
            String nickname = user.getNickname();
            if (TextUtils.isEmpty(nickname)) {
                continue;
            }
            String mention = "@" + nickname;
            for (int start = str.indexOf(mention); start >= 0; start = str.indexOf(mention, start + mention.length())) {
                HashTagListBean.HashTag tag = new HashTagListBean.HashTag();
                tag.name = nickname;
                tag.type = HashTagListBean.HashTag.TYPE_AT;
                setClickable(text, start, start + mention.length(), color, "", nickname, tag, listener);
            }
        }
    }
}
