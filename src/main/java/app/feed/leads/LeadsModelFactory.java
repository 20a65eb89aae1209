/*
 * Dagger factory for the LeadsModel that is injected into LeadsDataSource. The value comes from
 * LeadsModule.topUIField, and a null result throws. In this graph only injectRepositoryMembers
 * reads it, through the cached leadsModelProvider.
 */
package app.feed.leads;

import com.lorvodex.matrix.v2.nns.leads.LeadsModel;

import app.feed.leads.LeadsBuilder.LeadsModule;

public final class LeadsModelFactory implements dagger.internal.Factory<LeadsModel> {
    public final LeadsModule module;

    public LeadsModelFactory(LeadsModule leadsModule) {
        this.module = leadsModule;
    }

    public static LeadsModelFactory create(LeadsModule leadsModule) {
        return new LeadsModelFactory(leadsModule);
    }

    public static LeadsModel provideLeadsModel(LeadsModule leadsModule) {
        LeadsModel model = leadsModule.topUIField();
        dagger.internal.Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return model;
    }

    public LeadsModel get() {
        return provideLeadsModel(this.module);
    }
}
