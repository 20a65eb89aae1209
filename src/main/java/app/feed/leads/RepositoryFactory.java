/*
 * Dagger factory that supplies the LeadsDataSource, and provideRepository rejects a null result
 * from the module. The component wraps this factory in a caching provider, so the controller's
 * repository and the one passed back through injectRepository are the same object.
 */
package app.feed.leads;

import app.feed.leads.LeadsBuilder.LeadsModule;

/**
 * Supplies the leads data source, which the module creates through topRepo.
 */
public final class RepositoryFactory implements dagger.internal.Factory<LeadsDataSource> {
    public final LeadsModule module;

    public RepositoryFactory(LeadsModule leadsModule) {
        this.module = leadsModule;
    }

    public static RepositoryFactory create(LeadsModule leadsModule) {
        return new RepositoryFactory(leadsModule);
    }

    public static LeadsDataSource provideRepository(LeadsModule leadsModule) {
        LeadsDataSource repository = leadsModule.topRepo();
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    public LeadsDataSource get() {
        return provideRepository(this.module);
    }
}
