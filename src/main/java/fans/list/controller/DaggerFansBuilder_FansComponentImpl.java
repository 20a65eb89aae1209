/*
 * Builds the object graph for a fans list controller from one module. initialize wraps each
 * module-backed factory in DoubleCheck, so each module method runs lazily on the first get, and
 * later calls return that same cached object. inject fills a FansController from those cached
 * providers, and the accessor methods expose the same instances to other code. Instances come only
 * through Builder, which rejects a missing module or dependency before the constructor runs.
 */
package fans.list.controller;

import profile.fans.repo.FansRepository;
import lorvodex.lifecycle.linker.Controller_MembersInjector;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.profile.fans.utils.FansDecoration;
import com.lorvodex.matrix.v2.profile.fans.utils.FansRecyclerHeaderListener;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerFansBuilder_FansComponentImpl implements FansBuilder.FansComponent {

	/**
	 * Runs initialize before returning, so every provider field is set before inject or any
	 * accessor can read it.
	 */
	public DaggerFansBuilder_FansComponentImpl(FansBuilder.FansModule fansModule, FansBuilder.FansDependency sectionDependency) {

		initialize(fansModule, sectionDependency);

	}

	public Provider<FansPresenter> presenterProvider;

	public Provider<XhsActivity> activityProvider;

	public Provider<MultiTypeAdapter> adapterProvider;

	public Provider<FansRepository> repositoryProvider;

	public Provider<FansDecoration> decorationProvider;

	public Provider<FansRecyclerHeaderListener> headerListenerProvider;

	public Provider<String> pageNameProvider;

	public Provider<String> pageIdProvider;

	public final void initialize(FansBuilder.FansModule fansModule,
		FansBuilder.FansDependency sectionDependency) {

		// Creating these providers does not yet call the module; each module method is called
		// once, at the first get on its provider.
		this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(
				fansModule));

		this.activityProvider = DoubleCheck.provider(ActivityProvider.create(
				fansModule));

		this.adapterProvider = DoubleCheck.provider(AdapterProvider.create(
				fansModule));

		this.repositoryProvider = DoubleCheck.provider(RepositoryProvider.create(
				fansModule));

		this.decorationProvider = DoubleCheck.provider(DecorationProvider.create(
				fansModule));

		this.headerListenerProvider = DoubleCheck.provider(HeaderListenerProvider.create(
				fansModule));

		// pageNameProvider is fed by UserIdProvider, so it yields the module's getUserId value.
		this.pageNameProvider = DoubleCheck.provider(UserIdProvider.create(
				fansModule));

		// pageIdProvider is fed by FansCountProvider, so it yields the module's getFansCount
		// value, which getPageId and injectUserName then pass on.
		this.pageIdProvider = DoubleCheck.provider(FansCountProvider.create(
				fansModule));

	}

	@Override
	public void inject(FansController controller) {

		injectFansListController(controller);

	}

	@Override
	public XhsActivity activity() {

		return this.activityProvider.get();

	}

	@Override
	public String getCurrentUserId() {

		return this.pageNameProvider.get();

	}

	@Override
	public FansRepository getFollowState() {

		return this.repositoryProvider.get();

	}

	@Override
	public String getPageId() {

		return this.pageIdProvider.get();

	}

	@Override
	public MultiTypeAdapter getAdapter() {

		return this.adapterProvider.get();

	}

	@Override
	public void injectRepository(FansRepository repo) {
		// The repository has no members to inject.
	}

	/**
	 * Sets the presenter through the shared Controller_MembersInjector and the rest through
	 * FansControllerInjector. Every value comes from the cached providers, so a second controller
	 * injected by this component receives the same instances.
	 */
	public final FansController injectFansListController(FansController instance) {

		Controller_MembersInjector.injectPresenter(instance,
			this.presenterProvider.get());

		FansControllerInjector.injectActivity(instance,
			this.activityProvider.get());

		FansControllerInjector.injectAdapter(instance,
			this.adapterProvider.get());

		// The repository instance is what injectHeaderBinder receives.
		FansControllerInjector.injectHeaderBinder(instance,
			this.repositoryProvider.get());

		FansControllerInjector.injectDecoration(instance,
			this.decorationProvider.get());

		FansControllerInjector.injectHeaderListener(instance,
			this.headerListenerProvider.get());

		FansControllerInjector.injectUserId(instance,
			this.pageNameProvider.get());

		FansControllerInjector.injectUserName(instance,
			this.pageIdProvider.get());

		return instance;

	}

	public static Builder builder() {

		return new Builder();

	}

	public final static class Builder {

		public FansBuilder.FansModule fansModule;

		public FansBuilder.FansDependency sectionDependency;

		public Builder() {}

		public Builder module(FansBuilder.FansModule fansModule) {

			// Null is rejected here, when the setter is called, so build can only fail for a
			// setter that was never called.
			this.fansModule = Preconditions.checkNotNull(fansModule);

			return this;

		}

		public Builder dependency(FansBuilder.FansDependency sectionDependency) {

			this.sectionDependency = Preconditions.checkNotNull(sectionDependency);

			return this;

		}

		public FansBuilder.FansComponent build() {

			// Throws IllegalStateException naming the missing class if module or dependency was
			// never called.
			Preconditions.checkBuilderRequirement(this.fansModule,
				FansBuilder.FansModule.class);

			Preconditions.checkBuilderRequirement(this.sectionDependency,
				FansBuilder.FansDependency.class);

			return new DaggerFansBuilder_FansComponentImpl(this.fansModule, this.sectionDependency);

		}

	}

}
