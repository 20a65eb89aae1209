/*
 * Turns a click signal from one list row into click info holding the row's item and its adapter
 * position.
 */
package matrix.atfollow.itembinder;

import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import matrix.atfollow.bean.AtFollowBean;

public final class FenriRenClickMapper implements Function<Unit, FenriRenItemBinder.FenriRenClickInfo> {
	public final AtFollowBean item;
	public final KotlinViewHolder holder;

	public FenriRenClickMapper(AtFollowBean fenriRenBean, KotlinViewHolder kotlinViewHolder) {
		this.item = fenriRenBean;
		this.holder = kotlinViewHolder;
	}

	@Override
	public final FenriRenItemBinder.FenriRenClickInfo apply(Unit unit) {
		Intrinsics.checkParameterIsNotNull(unit, "it");
		// The position is read when the click is mapped, not when the row was bound, so it follows
		// the row if later inserts or removals shift it.
		return new FenriRenItemBinder.FenriRenClickInfo(this.item, this.holder.getAdapterPosition());
	}
}
