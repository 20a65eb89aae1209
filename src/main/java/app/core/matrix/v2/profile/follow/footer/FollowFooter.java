package app.core.matrix.v2.profile.follow.footer;

/** The row that ends the follow list (FollowUserController registers FollowFooterBinder for it). */
public final class FollowFooter {
    @Override
    public boolean equals(Object other) {
        return other instanceof FollowFooter;
    }

    @Override
    public int hashCode() {
        return 3;
    }
}
