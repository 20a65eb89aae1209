/*
 * Exposes its binder's click subject to the controller, so the controller observes row taps
 * without holding the binder.
 */
package matrix.atfollow.itembinder;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import app.widget.adapter.linker.BasePresenter;

public final class FenriRenPresenter extends BasePresenter<FenriRenItemBinder> {
	public FenriRenPresenter(FenriRenItemBinder fenriRenItemBinder) {
		super(fenriRenItemBinder);
		Intrinsics.checkParameterIsNotNull(fenriRenItemBinder, "binder");
	}

	public final PublishSubject<FenriRenItemBinder.FenriRenClickInfo> getItemClicks() {
		// Returns the binder's single subject itself, so every call yields the same stream.
		return super.getBinder().getClickSubject();
	}
}
