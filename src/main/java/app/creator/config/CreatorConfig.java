/*
 * Value object for two links, creatorLink and commentManagerLink, which Gson fills from the JSON
 * keys creator_link and comment_manage_link. The no-argument and mask constructors both funnel
 * into the two-argument one, where each set mask bit swaps in a built-in default link. equals and
 * hashCode both compare the two fields and treat null as an ordinary value.
 */
package app.creator.config;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreatorConfig {

    /**
     * 创作者服务
     */
    @SerializedName("creator_link")
    public final String creatorLink;

    /**
     * 评论管理页
     */
    @SerializedName("comment_manage_link")
    public final String commentManagerLink;

    public CreatorConfig() {
        this(null, null, 3, null);
    }

    public CreatorConfig(String creatorLink,
                         String commentManagerLink) {
        this.creatorLink = creatorLink;
        this.commentManagerLink = commentManagerLink;
    }

    // mask 中置位的参数使用默认链接
    public CreatorConfig(String creatorLink, String commentManagerLink, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 replaces only creatorLink, mask 2 only commentManagerLink, and mask 3
        // both; the marker argument is never read.
        this((mask & 1) != 0 ? "https://www.creator-portal.example/creator/home" : creatorLink,
                (mask & 2) != 0 ? "https://www.creator-portal.example/creator/comment-list" : commentManagerLink);
    }

    public String getCommentManagerLink() {
        return commentManagerLink;
    }

    public String getCreatorLink() {
        return creatorLink;
    }

    @Override
    public boolean equals(Object other) {
        return this == other ||
                other instanceof CreatorConfig &&
                        Intrinsics.areEqual(this.creatorLink, ((CreatorConfig) other).creatorLink) &&
                        Intrinsics.areEqual(this.commentManagerLink, ((CreatorConfig) other).commentManagerLink);
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, which matches equals treating two nulls as equal.
        return (this.creatorLink != null ? this.creatorLink.hashCode() : 0) * 31 +
                (this.commentManagerLink != null ? this.commentManagerLink.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CreatorConfig(creatorLink=" + creatorLink + ", commentManagerLink=" + commentManagerLink + ")";
    }
}
