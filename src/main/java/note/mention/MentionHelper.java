/*
 * Turns the first note of a BaseNoteMineZo into clickable rich text. A MsgTextParser is seeded
 * with the note's @-mentions, and a click listener is attached to it. On a click, the listener
 * resolves a mention to one of the note's users, or a topic to one of its hashtags, records a
 * tag-click event and opens the matching page. The note's title and description are then joined
 * and parsed into a spannable stored on the feed. When shouldTrack is set, every hashtag and
 * mention of the note is also reported.
 */
package note.mention;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.entities.HashTagListBean;
import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.minezo.fromMain.HashTagLinkHandler;

import java.util.Iterator;
import java.util.List;

import app.feed.tracking2.FeedTracker;
import app.view.util.TopicTextKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import matrix.minezo.track.MineZoTrackHelper;

import app.core.widgets.richtext.parser.MsgTextParser;
import app.core.widgets.richtext.parser.base.OnRichItemClickListener;
import app.core.widgets.richtext.parser.base.RichParserItem;
import app.core.widgets.richtext.parser.items.AtUserItem;

public final class MentionHelper {

    /**
     * Needs at least one entry in the note list, because only index 0 is read and an empty list
     * throws before anything is bound. Every call builds a fresh parser and listener.
     */
    public static void bindNoteContent(final Context context, final BaseNoteMineZo note, final boolean shouldTrack) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(note, "note");
        Object firstNote = note.getNoteList().get(0);
        Intrinsics.checkExpressionValueIsNotNull(firstNote, "note.noteList[0]");
        final NoteFeed noteFeed = (NoteFeed) firstNote;
        // The parser gets the note's mentions converted to at-user info so it can recognise them
        // in the text.
        final MsgTextParser parser = new MsgTextParser(context, TopicTextKt.toAtUserInfoList(noteFeed.getAts()));
        // The listener runs later, on a click after this method has returned. It uses the
        // noteFeed, note, context and shouldTrack captured here.
        parser.setOnRichItemClickListener((OnRichItemClickListener) (new OnRichItemClickListener<RichParserItem>() {
            public void onItemClick(RichParserItem mentionSpan, String spannableString, String mentionString, HashTagListBean.HashTag hashTag) {
                boolean matches;
                // Mention items go down the user path, and every other item type is treated as a
                // hashtag.
                if (mentionSpan instanceof AtUserItem) {
                    // 按名字找到被@的用户
                    List ats = noteFeed.getAts();
                    // Linear search for the first user whose name equals the clicked mention text.
                    // For example, with mentions [A, B] and text "B" it returns B. With duplicate
                    // names the first one wins, and with no match the click does nothing.
                    Iterator atIterator = ats.iterator();
                    Object foundUser = null;
                    while(true) {
                        if(atIterator.hasNext()) {
                            Object element = atIterator.next();
                            BaseUserBean user = (BaseUserBean) element;
                            matches = Intrinsics.areEqual((Object) user.getName(), (Object) mentionString);
                            if (!matches) {
                                continue;
                            }
                            foundUser = element;
                            break ;
                        }
                        foundUser = null;
                        break ;
                    }

                    BaseUserBean mentionedUser = (BaseUserBean) foundUser;
                    if (mentionedUser != null) {
                        // Overwrites the id of the hashtag object passed by the parser with the
                        // user's id, so the tracked click carries the user id.
                        hashTag.id = mentionedUser.getId();
                        MineZoTrackHelper.INSTANCE.trackTagClick(noteFeed.getPosition(), note, hashTag, shouldTrack);
                        StringBuilder sb = new StringBuilder();
                        // The user id is appended to a fixed user route prefix, and the resulting
                        // route is opened with the captured context.
                        sb.append("xhsdiscover://user/");
                        sb.append(mentionedUser.getId());
                        Routers.build(sb.toString()).open(context);
                    }

                } else {
                    List hashTags = noteFeed.getHashTag();
                    // If the note has no hashtag list, a topic click is ignored, with no tracking
                    // and no navigation.
                    if(hashTags!=null){
                        // 在笔记的话题中找到被点击的话题
                        Iterator tagIterator = hashTags.iterator();
                        Object foundTag = null;
                        while(true) {
                            if(tagIterator.hasNext()) {
                                Object element = tagIterator.next();
                                HashTagListBean.HashTag tag = (HashTagListBean.HashTag) element;
                                // The match uses null-safe equals between the clicked hashtag and
                                // each of the note's hashtags. The first equal one is used.
                                matches = Intrinsics.areEqual((Object) hashTag, (Object) tag);
                                if (!matches) {
                                    continue;
                                }
                                foundTag = element;
                                break ;
                            }
                            foundTag = null;
                            break ;
                        }
                        HashTagListBean.HashTag clickedTag = (HashTagListBean.HashTag) foundTag;
                        if (clickedTag != null) {
                            MineZoTrackHelper.INSTANCE.trackTagClick(noteFeed.getPosition(), note, clickedTag, shouldTrack);
                            String subtitle = clickedTag.subtitle;
                            // A missing subtitle is passed on as an empty string.
                            if(subtitle==null){
                                subtitle="";
                            }
                            // The tag id is passed twice, and the remaining string arguments are
                            // fixed values passed through unchanged.
                            HashTagLinkHandler.openHashTagLink(context, clickedTag.id, clickedTag.type, clickedTag.name, subtitle, clickedTag.link, clickedTag.id, "hashtag", "note_view.click_hashtag", "0082");
                        }
                    }

                }
            }
        }));
        // Title and description are concatenated with no separator, and a blank part is skipped.
        // For example, "Trip" and " notes" give "Trip notes", while a blank title with "x" gives
        // "x".
        String content = "";
        if (!StringsKt.isBlank(noteFeed.getTitle())) {
            content = noteFeed.getTitle();
        }

        if (!StringsKt.isBlank(noteFeed.getDesc())) {
            StringBuilder sb = new StringBuilder();
            sb.append(content);
            sb.append(noteFeed.getDesc());
            content = sb.toString();
        }

        // When both parts are blank, setRichContent is not called, so any rich content set earlier
        // on the feed stays.
        if (!StringsKt.isBlank(content)) {
            SpannableStringBuilder richContent = parser.parseStr2Spannable(context, content);
            Intrinsics.checkExpressionValueIsNotNull(richContent, "parser.parseStr2Spannable(context, content)");
            noteFeed.setRichContent(richContent);
        }

        // Reports each hashtag with its own id and type, then each mention with type "user". The
        // position argument is always 0, and the note id is passed as both the first and the third
        // argument.
        if (shouldTrack) {
            List hashTags = noteFeed.getHashTag();
            if(hashTags!=null) {
                Iterator tagIterator = hashTags.iterator();

                while (tagIterator.hasNext()) {
                    HashTagListBean.HashTag tag = (HashTagListBean.HashTag) tagIterator.next();
                    FeedTracker.INSTANCE.trackFirstNoteTagType(noteFeed.getId(), 0, noteFeed.getId(), noteFeed.getUser().getId(), tag.id, tag.type);
                }
            }

            List ats = noteFeed.getAts();
            Iterator atIterator = ats.iterator();

            while (atIterator.hasNext()) {
                BaseUserBean user = (BaseUserBean) atIterator.next();
                FeedTracker.INSTANCE.trackFirstNoteTagType(noteFeed.getId(), 0, noteFeed.getId(), noteFeed.getUser().getId(), user.getId(), "user");
            }
        }
    }
}
