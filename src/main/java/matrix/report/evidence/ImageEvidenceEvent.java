/*
 * Carries one change of the picked images, the evidence type and the full image file list, as sent
 * on the image subject. Both values are required non-null, and equality and hash cover both.
 */
package matrix.report.evidence;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImageEvidenceEvent {

    public final String type;
    public final List<String> imageFiles;

    public ImageEvidenceEvent(String type, List<String> imageFiles) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(imageFiles, "imageFiles");
        this.type = type;
        this.imageFiles = imageFiles;
    }

    public final List<String> getImageFiles() {
        return this.imageFiles;
    }

    public final String getType() {
        return this.type;
    }

    public String toString() {
        return "ImageEvidenceEvent(type=" + this.type + ", imageFiles=" + this.imageFiles + ")";
    }

    /**
     * Type hash times 31 plus the list hash; since List.hashCode depends on order and contents,
     * the same paths in another order usually give a different hash.
     */
    public int hashCode() {
        String typeValue = this.type;
        int result = (typeValue != null ? typeValue.hashCode() : 0) * 31;
        List filesValue = this.imageFiles;
        return result + (filesValue != null ? filesValue.hashCode() : 0);
    }

    /**
     * The lists compare with List.equals, so equal events need the same paths in the same order.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageEvidenceEvent) {
                ImageEvidenceEvent that = (ImageEvidenceEvent) other;
                if (Intrinsics.areEqual((Object) this.type, (Object) that.type) && Intrinsics.areEqual(this.imageFiles, that.imageFiles)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
