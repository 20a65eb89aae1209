/*
 * Pairs an ExtraInfo with a type string, both mapped by Gson from the annotated JSON names, and
 * gives the pair value-based equality, hashing and a string form. Equality and hashing delegate to
 * ExtraInfo's own equals and hashCode for the nested part.
 */
package app.hey.interact.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SourceInfo {

    @SerializedName("extraInfo")
    public final ExtraInfo extraInfo;

    @SerializedName("type")
    public final String type;

    public SourceInfo(ExtraInfo extraInfo, String type) {
        Intrinsics.checkParameterIsNotNull(extraInfo, "extraInfo");
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.extraInfo = extraInfo;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SourceInfo) {
                SourceInfo sourceInfo = (SourceInfo) obj;
                // The nested ExtraInfo is compared with its own equals, so two SourceInfo objects
                // match only when all five inner fields and type match.
                if (!Intrinsics.areEqual(this.extraInfo, sourceInfo.extraInfo) || !Intrinsics.areEqual((Object) this.type, (Object) sourceInfo.type)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        ExtraInfo extraInfo2 = this.extraInfo;
        int i = 0;
        // Null counts as 0. For example, an ExtraInfo hash of 2 and a type hash of 3 give 2*31+3 =
        // 65.
        int hashCode = (extraInfo2 != null ? extraInfo2.hashCode() : 0) * 31;
        String str = this.type;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CapaSource(extraInfo=");
        sb.append(this.extraInfo);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }
}
