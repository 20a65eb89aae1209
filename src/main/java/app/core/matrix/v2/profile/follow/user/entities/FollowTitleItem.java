package app.core.matrix.v2.profile.follow.user.entities;

/**
 * The title row at the top of one's own follow list (FollowUserRepo adds it as FollowTopHeader on the first page).
 * Any two are the same row.
 */
public final class FollowTitleItem {
    @Override
    public boolean equals(Object other) {
        return other instanceof FollowTitleItem;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
