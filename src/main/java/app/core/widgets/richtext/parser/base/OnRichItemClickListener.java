package app.core.widgets.richtext.parser.base;

import com.lorvodex.entities.HashTagListBean;

/**
 * Told when a rich element of a parsed text is clicked: the element kind that made it, the link it
 * carries (if any), its text as written (a mention's nickname, a topic's name) and the tag it
 * stands for.
 */
public interface OnRichItemClickListener<T extends RichParserItem> {
    void onItemClick(T richSpan, String urlInfo, String content, HashTagListBean.HashTag hashTag);
}
