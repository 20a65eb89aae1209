/*
 * Builds the injection component that wires one item controller. The Builder collects a module and
 * a dependency, and the constructor stores the dependency and creates a cached presenter provider
 * from the module. inject then fills a controller from both. The provider exists before inject can
 * run because the constructor calls initialize first, and every inject on one component binds the
 * same presenter.
 */
package matrix.atfollow.itembinder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import matrix.atfollow.itembinder.FenriRenBuilder.FenriRenComponent;
import matrix.atfollow.itembinder.FenriRenBuilder.FenriRenDependency;
import matrix.atfollow.itembinder.FenriRenBuilder.FenriRenModule;

import lorvodex.lifecycle.linker.PresenterBinder;

public final class DaggerFenriRenComponent implements FenriRenComponent {
	public Provider<FenriRenPresenter> presenterProvider;
	public final FenriRenDependency dependency;

	public DaggerFenriRenComponent(FenriRenModule fenriRenModuleParam, FenriRenDependency fenriRenDependencyParam) {

		this.dependency = fenriRenDependencyParam;
		initialize(fenriRenModuleParam, fenriRenDependencyParam);

	}

	public static Builder builder() {
		return new Builder();
	}

	public final void initialize(FenriRenModule fenriRenModuleParam, final FenriRenDependency fenriRenDependencyParam) {
		// DoubleCheck wraps the factory so the module's presenter() runs at most once per
		// component; every later get() returns that first presenter.
		this.presenterProvider = DoubleCheck.provider(FenriRenPresenterFactory.create(fenriRenModuleParam));
	}

	@Override
	public void inject(FenriRenController target) {
		injectController(target);
	}

	public final FenriRenController injectController(FenriRenController instance) {
		PresenterBinder.bindPresenter(instance, presenterProvider.get());
		// The activity and repository are read from the dependency on each injection, not cached;
		// a null from either method stops injection with a NullPointerException carrying this
		// message.
		FenriRenControllerInjector.injectActivity(instance, Preconditions.checkNotNull(dependency.activity(), "Cannot return null from a non-@Nullable component method"));
		FenriRenControllerInjector.injectRepository(instance, Preconditions.checkNotNull(dependency.getRepository(), "Cannot return null from a non-@Nullable component method"));
		return instance;
	}

	public static final class Builder {
		public FenriRenModule module;
		public FenriRenDependency dependency;

		public Builder() {
		}

		public FenriRenComponent build() {
			// build throws, naming the missing type, if either setter was never called, so
			// setModule and setDependency are both required, in either order.
			Preconditions.checkBuilderRequirement(module, FenriRenModule.class);
			Preconditions.checkBuilderRequirement(dependency, FenriRenDependency.class);
			return new DaggerFenriRenComponent(module, dependency);
		}

		public Builder setModule(FenriRenModule fenriRenModuleParam) {
			this.module = Preconditions.checkNotNull(fenriRenModuleParam);
			return this;
		}

		public Builder setDependency(FenriRenDependency fenriRenDependencyParam) {
			this.dependency = Preconditions.checkNotNull(fenriRenDependencyParam);
			return this;
		}
	}
}
