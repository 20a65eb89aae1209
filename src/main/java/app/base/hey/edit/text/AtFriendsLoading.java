package app.base.hey.edit.text;

/** The @-friend list's "loading" row: shown until the friends (or an empty or error result) arrive. */
public final class AtFriendsLoading {
    public static final AtFriendsLoading INSTANCE = new AtFriendsLoading();

    private AtFriendsLoading() {
    }
}
