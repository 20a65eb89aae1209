/*
 * Holds five string attributes that Gson maps from the JSON names given in the annotations, with
 * value-based equality, hashing and a readable string form. The constructor rejects any null
 * argument. equals, hashCode and toString all read the same five fields in the same order, so a
 * field added later must be added to each of them to keep equal objects hashing alike.
 */
package app.hey.interact.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ExtraInfo {

    @SerializedName("subType")
    public final String subType;

    @SerializedName("track_id")
    public final String trackId;

    @SerializedName("topic_name")
    public final String topicName;

    @SerializedName("message_source")
    public final String messageSource;

    @SerializedName("topic_id")
    public final String topicId;

    /**
     * Each check throws before any assignment, so a half-built instance never leaves the
     * constructor.
     */
    public ExtraInfo(String subType, String trackId, String topicName, String messageSource, String topicId) {
        Intrinsics.checkParameterIsNotNull(subType, "subType");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(topicName, "topicName");
        Intrinsics.checkParameterIsNotNull(messageSource, "messageSource");
        Intrinsics.checkParameterIsNotNull(topicId, "topicId");
        this.subType = subType;
        this.trackId = trackId;
        this.topicName = topicName;
        this.messageSource = messageSource;
        this.topicId = topicId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ExtraInfo) {
                ExtraInfo extraInfo = (ExtraInfo) obj;
                // Fields are compared with null-safe equality, and the first mismatch returns
                // false.
                if (!Intrinsics.areEqual((Object) this.subType, (Object) extraInfo.subType) || !Intrinsics.areEqual((Object) this.trackId, (Object) extraInfo.trackId) || !Intrinsics.areEqual((Object) this.topicName, (Object) extraInfo.topicName) || !Intrinsics.areEqual((Object) this.messageSource, (Object) extraInfo.messageSource) || !Intrinsics.areEqual((Object) this.topicId, (Object) extraInfo.topicId)) {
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
        String str = this.subType;
        int i = 0;
        // Each field contributes hash*31 plus its own hash, with null counting as 0, and int
        // overflow wraps. For field hashes 1, 2, 3, 4, 5 the result is (((1*31+2)*31+3)*31+4)*31+5
        // = 986115.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.trackId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.topicName;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.messageSource;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.topicId;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label written is CapaExtraInfo, giving output such as CapaExtraInfo(subType=a,
        // trackId=b, topicName=c, messageSource=d, topicId=e).
        sb.append("CapaExtraInfo(subType=");
        sb.append(this.subType);
        sb.append(", trackId=");
        sb.append(this.trackId);
        sb.append(", topicName=");
        sb.append(this.topicName);
        sb.append(", messageSource=");
        sb.append(this.messageSource);
        sb.append(", topicId=");
        sb.append(this.topicId);
        sb.append(")");
        return sb.toString();
    }
}
