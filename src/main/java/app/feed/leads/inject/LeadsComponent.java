/*
 * Dagger component that injects a LiveReserveController with seven values taken from one
 * LiveBuilder.LiveModule. A LeadsComponentBuilder must receive the module before build(). The
 * constructor then wraps each per-value factory in DoubleCheck, so each value is fetched from the
 * module on first use and the same object is reused for every later injection by this component.
 * inject first binds the presenter and then sets the feed, dialog, activity, repository, source
 * string and LiveData.
 */
package app.feed.leads.inject;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.v2.nns.live.LiveDialog;
import com.lorvodex.matrix.v2.nns.live.LiveRepository;
import app.core.matrix.feature.nns.live.entities.LiveData;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import lorvodex.lifecycle.linker.PresenterBinder;

public final class LeadsComponent implements LiveBuilder.LiveComponent {
    public Provider<LiveData> actionHandlerProvider;
    public Provider<XhsActivity> activityProvider;
    public Provider<LiveDialog> dialogProvider;
    public Provider<NoteFeed> feedProvider;
    public Provider<LiveReservePresenter> presenterProvider;
    public Provider<LiveRepository> repositoryProvider;
    public Provider<String> trackIdProvider;

    public static final class LeadsComponentBuilder {
        public LiveBuilder.LiveModule module;

        public LeadsComponentBuilder() {
        }

        public LiveBuilder.LiveComponent build() {
            // build() fails with IllegalStateException when setModule was not called first.
            Preconditions.checkBuilderRequirement(this.module, LiveBuilder.LiveModule.class);
            return new LeadsComponent(this.module);
        }

        public LeadsComponentBuilder setModule(LiveBuilder.LiveModule liveModule) {
            // A null module is rejected here, before it can reach build().
            Preconditions.checkNotNull(liveModule);
            this.module = liveModule;
            return this;
        }
    }

    public final void initialize(LiveBuilder.LiveModule liveModule) {
        // DoubleCheck memoizes: the first get() on each provider calls the module, and every later
        // get() returns that same object.
        this.presenterProvider = DoubleCheck.provider(LeadsPresenterFactory.create(liveModule));
        this.feedProvider = DoubleCheck.provider(NoteFeedFactory.create(liveModule));
        this.dialogProvider = DoubleCheck.provider(LiveDialogFactory.create(liveModule));
        this.activityProvider = DoubleCheck.provider(XhsActivityFactory.create(liveModule));
        this.repositoryProvider = DoubleCheck.provider(LiveRepositoryFactory.create(liveModule));
        // The track id provider is fed from the module's source string, which the controller
        // receives through setSource.
        this.trackIdProvider = DoubleCheck.provider(TrackIdFactory.create(liveModule));
        this.actionHandlerProvider = DoubleCheck.provider(LeadsActionHandlerFactory.create(liveModule));
    }

    public static LeadsComponentBuilder newBuilder() {
        return new LeadsComponentBuilder();
    }

    public final LiveReserveController injectLiveReserveController(LiveReserveController liveReserveController) {
        // The presenter is bound before the other fields are set, and each get() here may trigger
        // the first module call for that value.
        PresenterBinder.bindPresenter(liveReserveController, this.presenterProvider.get());
        LiveControllerInjector.setNoteFeed(liveReserveController, this.feedProvider.get());
        LiveControllerInjector.setDialog(liveReserveController, this.dialogProvider.get());
        LiveControllerInjector.setActivity(liveReserveController, this.activityProvider.get());
        LiveControllerInjector.setRepo(liveReserveController, this.repositoryProvider.get());
        LiveControllerInjector.setSource(liveReserveController, this.trackIdProvider.get());
        LiveControllerInjector.setLiveData(liveReserveController, this.actionHandlerProvider.get());
        return liveReserveController;
    }

    public LeadsComponent(LiveBuilder.LiveModule liveModule) {
        initialize(liveModule);
    }

    @Override
    public void inject(LiveReserveController liveReserveController) {
        injectLiveReserveController(liveReserveController);
    }
}
