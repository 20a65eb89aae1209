/*
 * Holds one recommended contact: id, avatar, name, reason text, a recommend type fixed at
 * construction, and a mutable selected flag that the row view toggles in place.
 */
package login.recommend;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendContactModel {

	public String userId;

	public String avatar;

	public String name;

	public String recommendReason;

	public final String recommendType;

	public boolean selected;

	public final String getUserId() {
		return this.userId;
	}

	public final String getAvatar() {
		return this.avatar;
	}

	public final String getName() {
		return this.name;
	}

	public final String getRecommendReason() {
		return this.recommendReason;
	}

	public final String getRecommendType() {
		return this.recommendType;
	}

	public final boolean isSelected() {
		return this.selected;
	}

	public final void setSelected(boolean flag) {
		this.selected = flag;
	}

	/**
	 * Each of the five string arguments is checked for null on entry, so a null fails here rather
	 * than later inside a view.
	 */
	public RecommendContactModel(String id, String image, String userName, String recommendReason, boolean selected, String recommendType, boolean extraFlag) {

		Intrinsics.checkParameterIsNotNull(id, "userId");
		Intrinsics.checkParameterIsNotNull(image, "avatar");
		Intrinsics.checkParameterIsNotNull(userName, "name");
		Intrinsics.checkParameterIsNotNull(recommendReason, "recommendReason");
		Intrinsics.checkParameterIsNotNull(recommendType, "recommendType");

		this.userId = id;
		this.avatar = image;
		this.name = userName;
		this.recommendReason = recommendReason;
		this.selected = selected;
		this.recommendType = recommendType;
	}


	// Substitutes the default value of every parameter whose bit is set in the mask.
	public RecommendContactModel
					(String id, String image, String userName, String recommendReason, boolean selected, String type, boolean extraFlag, int mask, DefaultConstructorMarker dcm) {
		this((mask & 1) != 0 ? "" : id,
						(mask & 2) != 0 ? "" : image,
						(mask & 4) != 0 ? "" : userName,
						(mask & 8) != 0 ? "" : recommendReason,
						(mask & 16) != 0 ? true : selected,
						(mask & 32) != 0 ? "contact" : type,
						(mask & 64) != 0 ? false : extraFlag);
	}



	/**
	 * Mask 127 sets all seven bits, giving an empty id, avatar, name and reason, selected true,
	 * type "contact" and the last flag false; the false passed for selected is overridden by bit
	 * 16.
	 */
	public RecommendContactModel() {
		this(null, null, null, null, false, null, false, 127, null);
	}
}
