/*
 * Holds one recommended user for the row view. Identity, image, name, reason and type are final,
 * while the selected flag, trackId and position can change. The full constructor rejects null for
 * all seven of its string arguments, the masked constructor swaps in defaults, and the no-argument
 * constructor calls it with every bit set.
 */
package login.recommend;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RecommendUserModel2 {


    public final String id;

    public final String image;

    public final String userName;

    public final String recommendReason;

    public final String recommendType;

    /**
     * Toggled in place by RecommendUserItemView clicks and read back into the TopicUser event.
     */
    public boolean selected;

    public String trackId;

    /**
     * Passed to the name view together with the user name; this is not the adapter position that
     * the row stores as a tag.
     */
    public int position;

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getImage() {
        return this.image;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean flag) {
        this.selected = flag;
    }

    @NotNull
    public final String getRecommendReason() {
        return this.recommendReason;
    }

    @NotNull
    public final String getRecommendType() {
        return this.recommendType;
    }

    public RecommendUserModel2(String id, String image, String userName, String recommendReason, String extraDesc, boolean selected, String trackId, String recommendType, boolean extraFlag, int position) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(image, "image");
        Intrinsics.checkParameterIsNotNull(userName, "userName");
        Intrinsics.checkParameterIsNotNull(recommendReason, "recommendReason");
        Intrinsics.checkParameterIsNotNull(extraDesc, "extraDesc");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(recommendType, "recommendType");

        this.id = id;
        this.image = image;
        this.userName = userName;
        this.recommendReason = recommendReason;
        this.selected = selected;
        this.recommendType = recommendType;
        this.position = position;

        // trackId keeps the value passed in, so getTrackId() returns it
        // unless the field is reassigned directly.
        this.trackId = trackId;
    }

    public final int getPosition() {
        return this.position;
    }

    @NotNull
    public final String getTrackId() {
        return this.trackId;
    }

    public final String getUserName() {
        return this.userName;
    }


    // Substitutes the default value of every parameter whose bit is set in the mask.
    public RecommendUserModel2(String id, String image, String userName, String recommendReason, String extraDesc, boolean selected, String trackId, String type, boolean extraFlag, int position, int mask, DefaultConstructorMarker dcm) {
        // For example, mask 64 | 128 = 192 replaces trackId with "" and the type with "recommend"
        // while keeping every other argument.
        this((mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? "" : image,
                (mask & 4) != 0 ? "" : userName,
                (mask & 8) != 0 ? "" : recommendReason,
                (mask & 16) != 0 ? "" : extraDesc,
                (mask & 32) != 0 ? false : selected,
                (mask & 64) != 0 ? "" : trackId,
                (mask & 128) != 0 ? "recommend" : type,
                (mask & 256) != 0 ? false : extraFlag,
                (mask & 512) != 0 ? 0 : position);
    }


    /**
     * 1023 sets the ten lowest bits, so every field takes its default: empty strings, selected
     * false, trackId "", type "recommend" and position 0.
     */
    public RecommendUserModel2() {
        this(null, null, null, null, null, false, null, null, false, 0, 1023, null);

    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        new Companion(null);
    }
}
