/*
 * Immutable value describing one image evidence section: its type, title, subtitle and limit text.
 * The constructor rejects a null for any of the four, and both equals and hashCode use all four
 * fields, so two instances built from the same strings are interchangeable in comparisons and as
 * map keys. The type is what ImageEvidenceController stamps on each ImageEvidenceEvent it
 * publishes.
 */
package matrix.report.evidence;

import kotlin.jvm.internal.Intrinsics;

public final class ImageEvidenceData {

    public final String type;
    public final String title;
    public final String subTitle;
    public final String limitText;

    public ImageEvidenceData(String type, String title, String subTitle, String limitText) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(subTitle, "subTitle");
        Intrinsics.checkParameterIsNotNull(limitText, "limitText");
        this.type = type;
        this.title = title;
        this.subTitle = subTitle;
        this.limitText = limitText;
    }

    public final String getLimitText() {
        return this.limitText;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public String toString() {
        return "ImageEvidence(type=" + this.type + ", title=" + this.title + ", subTitle=" + this.subTitle + ", limitText=" + this.limitText + ")";
    }

    /**
     * Folds the four string hashes with multiplier 31 in field order, in wrapping int arithmetic:
     * with hashes 97, 98, 99 and 100 the steps are 97*31=3007, (98+3007)*31=96255,
     * (99+96255)*31=2986974, and adding 100 gives 2987074.
     */
    public int hashCode() {
        String value = this.type;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.title;
        result = ((value != null ? value.hashCode() : 0) + result) * 31;
        value = this.subTitle;
        result = ((value != null ? value.hashCode() : 0) + result) * 31;
        value = this.limitText;
        return result + (value != null ? value.hashCode() : 0);
    }

    /**
     * The same instance is equal at once; otherwise the other must be an ImageEvidenceData whose
     * four strings are each equal by equals, and anything else, null included, is unequal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageEvidenceData) {
                ImageEvidenceData that = (ImageEvidenceData) other;
                if (Intrinsics.areEqual((Object) this.type, (Object) that.type) && Intrinsics.areEqual((Object) this.title, (Object) that.title)
                        && Intrinsics.areEqual((Object) this.subTitle, (Object) that.subTitle)
                        && Intrinsics.areEqual((Object) this.limitText, (Object) that.limitText)) {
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
