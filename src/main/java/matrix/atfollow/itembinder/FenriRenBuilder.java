/*
 * Assembles one list item feature. build creates a fresh item binder and controller, packs them
 * with the list adapter into a module, and builds the injection component from that module plus
 * the dependency given at construction. It returns a router holding the binder, the controller and
 * the component. Each build call yields a new set of these objects, while all of them share the
 * one dependency.
 */
package matrix.atfollow.itembinder;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import kotlin.jvm.internal.Intrinsics;

import matrix.fenriren.cache.FenriRenRepo;

import lorvodex.lifecycle.linker.Injector;
import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;

public final class FenriRenBuilder extends BaseBuilder<FenriRenItemBinder, FenriRenRouter, FenriRenBuilder.FenriRenDependency> {
	public interface FenriRenComponent extends Injector<FenriRenController> {
	}

	public static final class FenriRenModule extends BaseModule<FenriRenItemBinder, FenriRenController> {
		/**
		 * The adapter is only null-checked here and is not stored, so the module passes just the
		 * binder and controller to its base class.
		 */
		public FenriRenModule(FenriRenItemBinder fenriRenItemBinder, FenriRenController fenriRenController, MultiTypeAdapter multiTypeAdapter) {
			super(fenriRenItemBinder, fenriRenController);
			Intrinsics.checkParameterIsNotNull(fenriRenItemBinder, "binder");
			Intrinsics.checkParameterIsNotNull(fenriRenController, "controller");
			Intrinsics.checkParameterIsNotNull(multiTypeAdapter, "adapter");
		}

		public final FenriRenPresenter presenter() {
			// A new presenter is made on each call; the component's cached provider is what limits
			// this to one per component.
			return new FenriRenPresenter(super.getBinder());
		}
	}

	public FenriRenBuilder(FenriRenDependency fenriRenDependency) {
		super(fenriRenDependency);
		Intrinsics.checkParameterIsNotNull(fenriRenDependency, "dependency");
	}

	public final FenriRenRouter build(MultiTypeAdapter multiTypeAdapter) {
		Intrinsics.checkParameterIsNotNull(multiTypeAdapter, "adapter");
		FenriRenItemBinder createBinder = createBinder();
		FenriRenController fenriRenController = new FenriRenController();
		FenriRenComponent build = DaggerFenriRenComponent.builder().setDependency(getDependency()).setModule(new FenriRenModule(createBinder, fenriRenController, multiTypeAdapter)).build();
		Intrinsics.checkExpressionValueIsNotNull(build, "component");
		return new FenriRenRouter(createBinder, fenriRenController, build);
	}

	@Override
	public FenriRenItemBinder createBinder() {
		return new FenriRenItemBinder();
	}

	/**
	 * Supplies the repository and the activity that the component injects into the controller on
	 * each inject call.
	 */
	public interface FenriRenDependency {
		FenriRenRepo getRepository();
		XhsActivity activity();
	}

}
