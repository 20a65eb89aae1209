/*
 * Carries the note, position, instance id and source that the same-prop controller passes to its
 * click trackers, with value equality over all four fields. A second constructor replaces source
 * with an empty default when the mask selects it.
 */
package app.music.header.di2;

import com.lorvodex.matrix.minezo.entities.NoteFeed;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * 同款氛围埋点数据
 */
public final class SamePropTrackData {

    /**
     * 同款氛围弹窗所在笔记数据
     */
    public NoteFeed note;

    /**
     * 同款氛围弹窗所在笔记位置
     */
    public int pos;

    /**
     * 同款氛围弹窗所在笔记instancedID
     */
    public String instancedId;

    /**
     * 场景值，minezo 为关注笔记流
     */
    public String source;

    public SamePropTrackData(@NotNull NoteFeed note, int pos, @NotNull String instancedId, @NotNull String source) {
        this.note = note;
        this.pos = pos;
        this.instancedId = instancedId;
        this.source = source;
    }

    /**
     * mask 中第 8 位置位时 source 取空字符串
     */
    public SamePropTrackData(NoteFeed note, int pos, String instancedId, String source, int mask, DefaultConstructorMarker marker) {
        // Only the value 8 in the mask matters here: mask 8 or 9 yields an empty source, while
        // mask 0 or 1 keeps the given one. The marker argument is ignored.
        this(note, pos, instancedId, (mask & 8) != 0 ? "" : source);
    }

    public final String getInstancedId() {
        return instancedId;
    }

    public final NoteFeed getNote() {
        return note;
    }

    public final int getPos() {
        return pos;
    }

    public final String getSource() {
        return source;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise all four fields must match, and a null field
        // equals only null.
        if (this != other) {
            if (other instanceof SamePropTrackData) {
                SamePropTrackData data = (SamePropTrackData) other;
                if (Objects.equals(note, data.note) && pos == data.pos && Objects.equals(instancedId, data.instancedId)
                        && Objects.equals(source, data.source)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int noteHash = note != null ? note.hashCode() : 0;
        int posHash = Integer.hashCode(pos);
        int instancedIdHash = instancedId != null ? instancedId.hashCode() : 0;
        int sourceHash = source != null ? source.hashCode() : 0;
        // Combines the field hashes with multiplier 31 in declaration order, using 0 for null, so
        // equal objects hash alike. For example, all-null fields with pos 2 give
        // ((0*31+2)*31+0)*31+0 = 1922.
        return ((noteHash * 31 + posHash) * 31 + instancedIdHash) * 31 + sourceHash;
    }

    @Override
    public String toString() {
        // Produces text such as SamePropTrackData(note=..., pos=3, instancedId=abc,
        // source=minezo), with null fields printed as null.
        StringBuilder builder = new StringBuilder();
        builder.append("SamePropTrackData(note=");
        builder.append(note);
        builder.append(", pos=");
        builder.append(pos);
        builder.append(", instancedId=");
        builder.append(instancedId);
        builder.append(", source=");
        builder.append(source);
        builder.append(")");
        return builder.toString();
    }

}
