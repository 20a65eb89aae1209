/*
 * Turns note and comment text into styled spannable text through MsgTextParser and routes taps on
 * mentioned users and hashtags to their pages. The two note parsers and setCommentRichContent each
 * install a click listener. That listener looks up the tapped span in the user or hashtag list
 * captured from the arguments, then opens a route through Routers or HashTagLinkHandler. When a
 * comment has no mention list, a tap falls back to openUserLink. It searches for the tapped text
 * through CommentRepository and routes to the returned link, with failures swallowed by
 * IgnoreErrorConsumer.
 */
package app.comment.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import comment.model.LinkResult;
import app.comment.api.CommentRepository;
import minezo.model.comment.Comment;
import app.core.widgets.richtext.parser.MsgTextParser;
import app.core.widgets.richtext.parser.base.OnRichItemClickListener;
import app.core.widgets.richtext.parser.base.RichParserItem;
import app.core.widgets.richtext.parser.items.AtUserItem;
import app.core.widgets.richtext.parser.items.EmojiSpanProvider;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.AtUserInfo;
import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.entities.CommentBean;
import com.lorvodex.entities.HashTagListBean;
import com.lorvodex.matrix.minezo.fromMain.HashTagLinkHandler;

import java.util.ArrayList;
import java.util.Iterator;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static methods and a nested error consumer, with no shared state, so every call
 * builds its own parser and click listener.
 */
public final class RichTextHelper {

    /**
     * Parses note text using the note's mentioned users and hashtags and wires taps on those
     * spans; id is the note id, passed on to HashTagLinkHandler when a hashtag is opened.
     */
    public static final SpannableStringBuilder parseNoteContent(final Context context, String noteContent, final ArrayList<AtUserInfo> atUsers, final ArrayList<HashTagListBean.HashTag> hashTags, final String id) {
        // Only context, noteContent and id are checked and throw when null; atUsers and hashTags
        // may be null, and then taps on their spans do nothing.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(noteContent, "noteContent");
        Intrinsics.checkParameterIsNotNull(id, "id");
        MsgTextParser parser = new MsgTextParser(context, atUsers);
        parser.setOnRichItemClickListener(new OnRichItemClickListener<RichParserItem>() {
            public void onItemClick(RichParserItem richSpan, String urlInfo, String content, HashTagListBean.HashTag hashTag) {
                // Every tap with a null hashTag is ignored, including taps on @user spans, so a
                // mention tap only acts when the parser passes a tag object.
                if (hashTag != null) {
                    if (richSpan instanceof AtUserItem) {
                        if (atUsers != null) {
                            AtUserInfo atUserInfo;
                            Iterator<AtUserInfo> iterator = atUsers.iterator();

                            // first user whose nickname matches the clicked text
                            do {
                                // When the list runs out the result is set to null, so an
                                // unmatched nickname opens nothing; with duplicate nicknames the
                                // first user in list order wins.
                                if (!iterator.hasNext()) {
                                    atUserInfo = null;
                                    break;
                                }

                                atUserInfo = iterator.next();
                            } while (!Intrinsics.areEqual((Object) atUserInfo.getNickname(), (Object) content));

                            AtUserInfo atUser = atUserInfo;
                            if (atUser != null) {
                                // Writes the matched user id into the tapped tag object before
                                // routing, so that object carries the user id afterwards.
                                hashTag.id = atUser.getUserid();
                                StringBuilder builder = new StringBuilder();
                                // Builds the user-page route by appending the user id to the fixed
                                // prefix and opens it from the captured context.
                                Routers.build(builder.append("xhsdiscover://user/").append(atUser.getUserid()).toString()).open(context);
                            }
                        }
                    } else {
                        if (hashTags != null) {
                            HashTagListBean.HashTag foundTag;
                            Iterator<HashTagListBean.HashTag> iterator = hashTags.iterator();

                            do {
                                if (!iterator.hasNext()) {
                                    foundTag = null;
                                    break;
                                }

                                foundTag = iterator.next();
                            } while (!Intrinsics.areEqual(foundTag, hashTag));

                            HashTagListBean.HashTag tag = foundTag;
                            if (tag != null) {
                                Context targetContext = context;
                                String tagId = tag.id;
                                String type = tag.type;
                                String name = tag.name;
                                String subtitle = tag.subtitle;
                                // A null subtitle is passed as an empty string; the other tag
                                // fields and the link go through unchanged, along with the note id
                                // and fixed string arguments.
                                if (subtitle == null) {
                                    subtitle = "";
                                }

                                HashTagLinkHandler.openHashTagLink(targetContext, tagId, type, name, subtitle, tag.link, id, "hashtag", "note_view.click_hashtag", "0082");
                            }
                        }
                    }
                }

            }
        });
        // Throws if the parser returns null, so callers always receive a spannable.
        SpannableStringBuilder spannable = parser.parseStr2Spannable(context, noteContent);
        Intrinsics.checkExpressionValueIsNotNull((Object) spannable, "parser.parseStr2Spannable(context, noteContent)");
        return spannable;
    }

    /**
     * Renders comment text with emoji spans added to the parser; this method installs no click
     * listener.
     */
    public static final SpannableStringBuilder parseCommentContent(Context context, Comment noteComment) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(noteComment, "noteComment");
        MsgTextParser richParserManager = new MsgTextParser(context, false);
        richParserManager.addParserItem(new EmojiSpanProvider(context));
        SpannableStringBuilder richContent = richParserManager.parseStr2Spannable(context, noteComment.getContent());
        Intrinsics.checkExpressionValueIsNotNull((Object) richContent, "richParserManager.parseS…text,noteComment.content)");
        return richContent;
    }

    /**
     * Maps each user bean to an AtUserInfo of its nickname and id, keeping list order and
     * duplicates; an empty input gives an empty list, and a null list throws.
     */
    public static final ArrayList<AtUserInfo> toAtUserInfos(ArrayList<BaseUserBean> baseUserBeans) {
        Intrinsics.checkParameterIsNotNull(baseUserBeans, "baseUserBeans");
        ArrayList<AtUserInfo> atUserInfos = new ArrayList<>();
        Iterator<BaseUserBean> iterator = baseUserBeans.iterator();

        while (iterator.hasNext()) {
            BaseUserBean userBean = iterator.next();
            atUserInfos.add(new AtUserInfo(userBean.getNickname(), userBean.getId()));
        }

        return atUserInfos;
    }

    public static final void setCommentRichContent(final Context context, final CommentBean comment) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(comment, "comment");
        MsgTextParser parser = new MsgTextParser(context, false, comment.getAts());
        parser.addParserItem(new AtUserItem(comment.getAts()));
        parser.addParserItem(new EmojiSpanProvider(context, true));
        parser.setOnRichItemClickListener(new OnRichItemClickListener<RichParserItem>() {
            public void onItemClick(RichParserItem richSpan, final String urlInfo, final String content, final HashTagListBean.HashTag hashTag) {
                if (hashTag != null) {
                    // Only @user spans with a non-null tag are handled; taps on any other span
                    // type do nothing here.
                    if (richSpan instanceof AtUserItem) {
                        if (comment.getAts() != null && !comment.getAts().isEmpty()) {
                            for (AtUserInfo userInfo : comment.getAts()) {
                                // Unlike the note parsers, matching uses the tag's name rather
                                // than the tapped text, through TextUtils.equals, which also
                                // treats two nulls as equal.
                                if (TextUtils.equals(hashTag.name, userInfo.getNickname())) {
                                    StringBuilder builder = new StringBuilder();
                                    Routers.build(builder.append("xhsdiscover://user/").append(userInfo.getUserid()).toString()).open(context);
                                    // Returns at the first matching nickname; if none matches, the
                                    // tap opens nothing and no search is made.
                                    return;
                                }
                            }
                        } else {
                            // no mentioned users known, look the user up by the clicked text
                            Intrinsics.checkExpressionValueIsNotNull((Object) content, "content");
                            // The page opens only if the search emits a non-blank link; a failed
                            // search opens nothing.
                            RichTextHelper.openUserLink(context, content);
                        }
                    }

                }
            }
        });
        SpannableStringBuilder richContent = parser.parseStr2Spannable(context, comment.getContent());
        Intrinsics.checkExpressionValueIsNotNull((Object) richContent, "richParserManager.parseS…context, comment.content)");
        comment.setRichContent(richContent);
    }

    /**
     * Searches for the tapped text as a "user" tag through CommentRepository and routes to each
     * non-blank link it emits; the lint suppression covers a subscription that is not tied to any
     * lifecycle.
     */
    @SuppressLint({"RxLeakedSubscription"})
    public static final void openUserLink(final Context context, String content) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(content, "content");
        Observable<LinkResult> observable = CommentRepository.INSTANCE.searchTag(content, "user");
        // With the UNBOUND scope AutoDispose never disposes the subscription, so it lives until
        // the observable completes or errors and keeps the captured context until then.
        ScopeProvider scopeProvider = ScopeProvider.UNBOUND;
        Intrinsics.checkExpressionValueIsNotNull(scopeProvider, "ScopeProvider.UNBOUND");
        // Wrapping with AutoDispose yields the subscribe proxy cast below; it is subscribed with
        // IgnoreErrorConsumer as error handler, so a failed search ends quietly instead of
        // reaching RxJava's global error handler.
        Object obj = observable.as(AutoDispose.<LinkResult>autoDisposable(scopeProvider));
        Intrinsics.checkExpressionValueIsNotNull(obj, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy<LinkResult>) obj).subscribe(new Consumer<LinkResult>() {
            @Override
            public final void accept(LinkResult result) {
                if (result != null && result.getLink() != null && !result.getLink().trim().isEmpty()) {
                    // A "mode=notes" parameter is added to whatever link the search returns before
                    // routing to it; an empty or blank link opens nothing.
                    String link = Uri.parse(result.getLink()).buildUpon().appendQueryParameter("mode", "notes").build().toString();
                    Intrinsics.checkExpressionValueIsNotNull((Object) link, "uri.buildUpon()\n        …              .toString()");
                    // Routes with the context captured when openUserLink was called.
                    Routers.build(link).open(context);
                }

            }
        }, IgnoreErrorConsumer.INSTANCE);
    }

    /**
     * Works like parseNoteContent, except that the parser is switched into link mode before
     * parsing; taps resolve users and hashtags the same way.
     */
    public static final SpannableStringBuilder parseNoteContentLinked(final Context context, String noteContent, final ArrayList<AtUserInfo> atUsers, final ArrayList<HashTagListBean.HashTag> hashTags, final String id) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(noteContent, "noteContent");
        Intrinsics.checkParameterIsNotNull(id, "id");
        MsgTextParser parser = new MsgTextParser(context, atUsers);
        parser.setLinkMode(true);
        parser.setOnRichItemClickListener(new OnRichItemClickListener<RichParserItem>() {
            public void onItemClick(RichParserItem richSpan, String urlInfo, String content, HashTagListBean.HashTag hashTag) {
                if (hashTag != null) {
                    if (richSpan instanceof AtUserItem) {
                        if (atUsers != null) {
                            AtUserInfo atUserInfo;
                            Iterator<AtUserInfo> iterator = atUsers.iterator();

                            do {
                                if (!iterator.hasNext()) {
                                    atUserInfo = null;
                                    break;
                                }

                                atUserInfo = iterator.next();
                            } while (!Intrinsics.areEqual((Object) atUserInfo.getNickname(), (Object) content));

                            AtUserInfo atUser = atUserInfo;
                            if (atUser != null) {
                                hashTag.id = atUser.getUserid();
                                StringBuilder builder = new StringBuilder();
                                Routers.build(builder.append("xhsdiscover://user/").append(atUser.getUserid()).toString()).open(context);
                            }
                        }
                    } else {
                        if (hashTags != null) {
                            Iterator<HashTagListBean.HashTag> iterator = hashTags.iterator();

                            // Scans the hashtag list and opens only the first tag equal to the
                            // tapped one, then stops; no match opens nothing, the same outcome as
                            // the do-while search in parseNoteContent.
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }

                                HashTagListBean.HashTag tag = iterator.next();
                                if (Intrinsics.areEqual(hashTag, tag)) {
                                    Context targetContext = context;
                                    String tagId = tag.id;
                                    String type = tag.type;
                                    String name = tag.name;
                                    String subtitle = tag.subtitle;
                                    if (subtitle == null) {
                                        subtitle = "";
                                    }

                                    HashTagLinkHandler.openHashTagLink(targetContext, tagId, type, name, subtitle, tag.link, id, "hashtag", "note_view.click_hashtag", "0082");
                                    break;
                                }
                            }
                        }
                    }
                }

            }
        });
        SpannableStringBuilder spannable = parser.parseStr2Spannable(context, noteContent);
        Intrinsics.checkExpressionValueIsNotNull((Object) spannable, "parser.parseStr2Spannable(context, noteContent)");
        return spannable;
    }

    /**
     * Singleton error handler used by openUserLink's subscription.
     */
    public static final class IgnoreErrorConsumer implements Consumer<Throwable> {

        public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

        @Override
        public void accept(Throwable it) {
            // Delegates to ignoreError; nothing is logged or rethrown.
            ignoreError(it);
        }

        // errors of the user lookup are dropped on purpose
        public final void ignoreError(Throwable it) {
        }
    }
}
