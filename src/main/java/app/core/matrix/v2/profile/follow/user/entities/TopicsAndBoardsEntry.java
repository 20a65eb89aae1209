package app.core.matrix.v2.profile.follow.user.entities;

/**
 * The follow list's "topics and boards" row (FollowUserRepo adds it as TopicBoardEntry when the page's
 * topic_board_entry is true); desc is what its impression reports. Any two are the same row.
 */
public final class TopicsAndBoardsEntry {
    public String desc = "";

    public String getDesc() {
        return desc;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TopicsAndBoardsEntry;
    }

    @Override
    public int hashCode() {
        return 2;
    }
}
