/*
 * Immutable value holding one int position, compared and hashed by that position alone.
 */
package app.follow.feed.actions;

public final class UpdateImageTags {
    public final int position;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UpdateImageTags) {
                UpdateImageTags updateImageTags = (UpdateImageTags) obj;
                if (this.position == updateImageTags.position) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returning the position itself keeps equal instances hashing equally, and distinct
        // positions never collide.
        return this.position;
    }

    @Override
    public String toString() {
        return "UpdateImageTags(position=" + this.position + ")";
    }

    public UpdateImageTags(int position) {
        this.position = position;
    }
}
