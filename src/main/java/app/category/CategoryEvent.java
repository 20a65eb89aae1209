/*
 * Immutable event passed through the category subjects, holding a type code, an adapter position
 * and optional category data. The second constructor fills defaults by bitmask, so callers can
 * pass placeholders for the fields they leave out.
 */
package app.category;

import com.lorvodex.matrix.telmero.entities.FeedCategoriesBean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CategoryEvent {
	public final int type;
	public final int position;
	public final FeedCategoriesBean.Category data;

	public final int getType() {
		return this.type;
	}

	public final int getPosition() {
		return this.position;
	}

	public final FeedCategoriesBean.Category getData() {
		return this.data;
	}

	public CategoryEvent(int type, int position, FeedCategoriesBean.Category data) {
		this.type = type;
		this.position = position;
		this.data = data;
	}

	// Bits of mask select defaults: 2 sets position to -1, 4 sets data to null
	public CategoryEvent(int type, int position, FeedCategoriesBean.Category data, int mask, DefaultConstructorMarker marker) {
		// With mask 6 both bits are set, so (3, 0, null, 6, null) gives position -1 and data null;
		// mask 4 keeps the given position.
		this(type, (mask & 2) != 0 ? -1 : position, (mask & 4) != 0 ? null : data);
	}
}
