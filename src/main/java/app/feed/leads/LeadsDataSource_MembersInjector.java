/*
 * Writes a LeadsModel straight into a LeadsDataSource's public field, without any null check.
 */
package app.feed.leads;

import com.lorvodex.matrix.v2.nns.leads.LeadsModel;

public final class LeadsDataSource_MembersInjector {
    public static void injectLeadsModel(LeadsDataSource leadsDataSource, LeadsModel leadsModel) {
        leadsDataSource.leadsModel = leadsModel;
    }
}
