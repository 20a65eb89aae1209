/*
 * Holds one binder, its controller and the component built for them, as returned by the builder.
 * The constructor passes all three to the base router and then rejects a null for any of them.
 */
package matrix.atfollow.itembinder;

import kotlin.jvm.internal.Intrinsics;

import app.widget.adapter.linker.BaseRouter;

public final class FenriRenRouter extends BaseRouter<FenriRenItemBinder, FenriRenController, FenriRenRouter, FenriRenBuilder.FenriRenComponent> {
	public FenriRenRouter(FenriRenItemBinder fenriRenItemBinder, FenriRenController fenriRenController, FenriRenBuilder.FenriRenComponent fenriRenComponent) {
		super(fenriRenItemBinder, fenriRenController, fenriRenComponent);
		Intrinsics.checkParameterIsNotNull(fenriRenItemBinder, "binder");
		Intrinsics.checkParameterIsNotNull(fenriRenController, "controller");
		Intrinsics.checkParameterIsNotNull(fenriRenComponent, "component");
	}
}
