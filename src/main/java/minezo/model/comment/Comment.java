/*
 * Models one comment with its author, the user it replies to and its text, plus display-only
 * fields. The content, user and reply_user fields map to JSON through Gson, while the static
 * layout, formatted content and rich content are transient and so skipped by Gson. getContentText
 * and getSpannableContentText both build a display line from the user names and the content; the
 * spannable form also applies a 13dip text size. All fields but the static layout start non-null,
 * and their setters reject null.
 */
package minezo.model.comment;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.AbsoluteSizeSpan;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Comment {
    public transient StaticLayout commentStaticLayout;
    @SerializedName("content")
    public String content = "";
    public transient CharSequence formatCommentsContent;
    @SerializedName("reply_user")
    public CommentUser replyUser = new CommentUser();
    public transient SpannableStringBuilder richContent = new SpannableStringBuilder("");
    @SerializedName("user")
    public CommentUser user = new CommentUser();

    public Comment() {
        this.formatCommentsContent = "";
    }

    public final StaticLayout getCommentStaticLayout() {
        return this.commentStaticLayout;
    }

    public final String getContent() {
        return this.content;
    }

    /**
     * Empty content gives ""; otherwise the result is always the reply form, even when the reply
     * user's name is empty: user "A", reply user "" and content "hi" give "A 回复 : hi".
     */
    public final String getContentText() {
        boolean z = this.content.length() > 0;
        if (!z) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.user.getUserName());
        stringBuilder.append(" 回复 ");
        stringBuilder.append(this.replyUser.getUserName());
        stringBuilder.append(": ");
        stringBuilder.append(this.content);
        return stringBuilder.toString();
    }

    public final CharSequence getFormatCommentsContent() {
        return this.formatCommentsContent;
    }

    public final CommentUser getReplyUser() {
        return this.replyUser;
    }

    public final SpannableStringBuilder getRichContent() {
        return this.richContent;
    }

    /**
     * Returns null for empty content. A non-empty reply user name gives the reply form, as in "A
     * 回复 B: hi"; an empty one gives "A：hi" with a full-width colon.
     */
    public final SpannableString getSpannableContentText() {
        // The true flag makes the size 13 density-independent pixels; this one span object covers
        // the whole text in either branch.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(13, true);
        boolean z = false;
        if (this.content.length() == 0) {
            z = true;
        }
        if (z) {
            return null;
        }
        if (this.replyUser.getUserName().length() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.user.getUserName());
            stringBuilder.append(" 回复 ");
            stringBuilder.append(this.replyUser.getUserName());
            stringBuilder.append(": ");
            stringBuilder.append(this.content);
            SpannableString spannableString = new SpannableString(stringBuilder.toString());
            // This span is inclusive at both ends, so text later inserted at either edge also
            // takes the size.
            spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return spannableString;
        }
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(this.user.getUserName());
        stringBuilder2.append('：');
        stringBuilder2.append(this.content);
        SpannableString spannableString2 = new SpannableString(stringBuilder2.toString());
        // Here the span is inclusive at the start only, so text inserted after the end does not
        // take the size.
        spannableString2.setSpan(absoluteSizeSpan, 0, spannableString2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString2;
    }

    public final CommentUser getUser() {
        return this.user;
    }

    /**
     * Unlike the other setters, this one accepts null.
     */
    public final void setCommentStaticLayout(StaticLayout staticLayout) {
        this.commentStaticLayout = staticLayout;
    }

    public final void setContent(String content) {
        Intrinsics.checkParameterIsNotNull(content, "<set-?>");
        this.content = content;
    }

    public final void setFormatCommentsContent(CharSequence charSequence) {
        Intrinsics.checkParameterIsNotNull(charSequence, "<set-?>");
        this.formatCommentsContent = charSequence;
    }

    public final void setReplyUser(CommentUser commentUser) {
        Intrinsics.checkParameterIsNotNull(commentUser, "<set-?>");
        this.replyUser = commentUser;
    }

    public final void setRichContent(SpannableStringBuilder spannableStringBuilder) {
        Intrinsics.checkParameterIsNotNull(spannableStringBuilder, "<set-?>");
        this.richContent = spannableStringBuilder;
    }

    public final void setUser(CommentUser commentUser) {
        Intrinsics.checkParameterIsNotNull(commentUser, "<set-?>");
        this.user = commentUser;
    }
}
