/*
 * Holds one comment's fields as a mutable bean: public fields with getter and setter pairs and no
 * other logic. String fields start as the empty string, and the numeric and boolean fields start
 * at zero or false, so a fresh instance never has null strings. Each String setter passes its
 * argument to Kotlin's Intrinsics.checkParameterIsNotNull, which throws on null, so strings set
 * through setters stay non-null. Direct writes to the public fields skip that check.
 */
package app.comment2;

import kotlin.jvm.internal.Intrinsics;

public final class CommentBean2 {

    public String comment_id = "";

    public String content = "";

    /**
     * No unit or epoch is fixed by this class; it stores whatever long the caller sets, zero by
     * default.
     */
    public long create_time;

    public String l1_comment_id = "";

    public int like_count;

    public String say_id = "";

    public int status;

    public String target_comment_id = "";

    public boolean user_like;

    public final String getComment_id() {
        return this.comment_id;
    }

    public final String getContent() {
        return this.content;
    }

    public final long getCreate_time() {
        return this.create_time;
    }

    public final String getL1_comment_id() {
        return this.l1_comment_id;
    }

    public final int getLike_count() {
        return this.like_count;
    }

    public final String getSay_id() {
        return this.say_id;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getTarget_comment_id() {
        return this.target_comment_id;
    }

    public final boolean getUser_like() {
        return this.user_like;
    }

    public final void setComment_id(String comment_id) {
        // Throws before the assignment when given null, leaving the previous value in place.
        Intrinsics.checkParameterIsNotNull(comment_id, "<set-?>");
        this.comment_id = comment_id;
    }

    public final void setContent(String content) {
        Intrinsics.checkParameterIsNotNull(content, "<set-?>");
        this.content = content;
    }

    public final void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public final void setL1_comment_id(String l1_comment_id) {
        Intrinsics.checkParameterIsNotNull(l1_comment_id, "<set-?>");
        this.l1_comment_id = l1_comment_id;
    }

    public final void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public final void setSay_id(String say_id) {
        Intrinsics.checkParameterIsNotNull(say_id, "<set-?>");
        this.say_id = say_id;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTarget_comment_id(String target_comment_id) {
        Intrinsics.checkParameterIsNotNull(target_comment_id, "<set-?>");
        this.target_comment_id = target_comment_id;
    }

    public final void setUser_like(boolean user_like) {
        this.user_like = user_like;
    }
}
