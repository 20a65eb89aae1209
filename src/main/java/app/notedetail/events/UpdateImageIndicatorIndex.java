/*
 * Holds two ints, imageIndex and previousImageIndex, in final fields and compares and hashes them
 * by value. Order matters: (2, 1) and (1, 2) are different values, and hashCode is
 * hash(imageIndex)*31 + hash(previousImageIndex).
 */
package app.notedetail.events;

import unnamed.HashUtils;

public final class UpdateImageIndicatorIndex {
    public final int imageIndex;
    public final int previousImageIndex;

    /**
     * Neither index is range-checked, so negative or out-of-range values are stored unchanged.
     */
    public UpdateImageIndicatorIndex(int imageIndex, int previousImageIndex) {
        this.imageIndex = imageIndex;
        this.previousImageIndex = previousImageIndex;
    }

    public final int getImageIndex() {
        return this.imageIndex;
    }

    public final int getPreviousImageIndex() {
        return this.previousImageIndex;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns early, and a non-instance, including null, is rejected before the cast
        // below.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateImageIndicatorIndex)) {
            return false;
        }
        UpdateImageIndicatorIndex updateImageIndicatorIndex = (UpdateImageIndicatorIndex) obj;
        return this.imageIndex == updateImageIndicatorIndex.imageIndex && this.previousImageIndex == updateImageIndicatorIndex.previousImageIndex;
    }

    @Override
    public int hashCode() {
        return (HashUtils.hash(this.imageIndex) * 31) + HashUtils.hash(this.previousImageIndex);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UpdateImageIndicatorIndex(imageIndex=");
        builder.append(this.imageIndex);
        builder.append(", previousImageIndex=");
        builder.append(this.previousImageIndex);
        builder.append(")");
        return builder.toString();
    }
}
