/*
 * Builds and holds the object graph for the leads feature. The Builder takes a LeadsModule, the
 * constructor wires one caching provider per dependency, and inject and injectRepository copy
 * those values into a LeadsController and a LeadsDataSource. Every provider calls a method on the
 * same module, so the module decides which instances exist. The controller and the data source are
 * injected by separate calls, and LeadsControllerBuilder makes the second call with the
 * controller's own repository.
 */
package app.feed.leads;

import android.content.Context;

import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.v2.nns.leads.LeadsDialog;
import com.lorvodex.matrix.v2.nns.leads.LeadsModel;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.feed.leads.LeadsBuilder.LeadsComponent;
import app.feed.leads.LeadsBuilder.LeadsModule;

/**
 * Dependency graph for the leads dialog. Every provider is wrapped by dagger.internal.DoubleCheck.b, so each dependency
 * is created at most once per component instance.
 */
public final class DaggerLeadsComponentImpl implements LeadsComponent {
    public Provider<Context> contextProvider;
    public Provider<LeadsDialog> dialogProvider;
    public Provider<LeadsModel> leadsModelProvider;
    public Provider<String> notePositionProvider;
    public Provider<NoteFeed> noteFeedProvider;
    public Provider<LeadsPresenter> presenterProvider;
    public Provider<LeadsDataSource> repositoryProvider;

    /**
     * Collects the single required module; setModule rejects null at once, and build checks that
     * it was set.
     */
    public static final class Builder {
        public LeadsModule module;

        public Builder() {
        }

        public Builder setModule(LeadsModule leadsModule) {
            dagger.internal.Preconditions.checkNotNull(leadsModule);
            this.module = leadsModule;
            return this;
        }

        /**
         * build fails if setModule() was never called, because every provider reads from the
         * module.
         */
        public LeadsComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(this.module, LeadsModule.class);
            return new DaggerLeadsComponentImpl(this.module);
        }
    }

    /**
     * DoubleCheck.provider caches the first get() result, so the presenter, dialog, repository and
     * the other values are each created once and shared for the life of this component. The order
     * of these lines does not matter, because each factory reads only the module and no other
     * provider.
     */
    public final void initialize(LeadsModule leadsModule) {
        this.presenterProvider = dagger.internal.DoubleCheck.provider(PresenterFactory.create(leadsModule));
        this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(leadsModule));
        this.noteFeedProvider = dagger.internal.DoubleCheck.provider(NoteFeedFactory.create(leadsModule));
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(RepositoryFactory.create(leadsModule));
        this.dialogProvider = dagger.internal.DoubleCheck.provider(LeadsDialogFactory.create(leadsModule));
        this.notePositionProvider = dagger.internal.DoubleCheck.provider(ContextStringFactory.create(leadsModule));
        this.leadsModelProvider = dagger.internal.DoubleCheck.provider(LeadsModelFactory.create(leadsModule));
    }

    /**
     * Binds the presenter first through PresenterBinder, then fills the controller's fields, which
     * its getters require to be non-null. The LeadsModel is not set here; injectRepositoryMembers
     * sets it on the repository.
     */
    public final LeadsController injectController(LeadsController leadsController) {
        PresenterBinder.bindPresenter(leadsController, this.presenterProvider.get());
        LeadsControllerInjector.setContext(leadsController, this.contextProvider.get());
        LeadsControllerInjector.setNoteFeed(leadsController, this.noteFeedProvider.get());
        LeadsControllerInjector.setRepository(leadsController, this.repositoryProvider.get());
        LeadsControllerInjector.setDialog(leadsController, this.dialogProvider.get());
        LeadsControllerInjector.setNotePosition(leadsController, this.notePositionProvider.get());
        return leadsController;
    }

    /**
     * Sets the LeadsModel on the data source. Because repositoryProvider caches its value, passing
     * in the controller's repository injects the same instance the controller holds.
     */
    public final LeadsDataSource injectRepositoryMembers(LeadsDataSource leadsDataSource) {
        LeadsDataSource_MembersInjector.injectLeadsModel(leadsDataSource, this.leadsModelProvider.get());
        return leadsDataSource;
    }

    public DaggerLeadsComponentImpl(LeadsModule leadsModule) {
        initialize(leadsModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(LeadsController leadsController) {
        injectController(leadsController);
    }

    @Override
    public void injectRepository(LeadsDataSource leadsDataSource) {
        injectRepositoryMembers(leadsDataSource);
    }
}
