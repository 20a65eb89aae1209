/*
 * Static setters that write each injected value straight into LeadsController's public fields.
 * DaggerLeadsComponentImpl.injectController calls each setter once, after binding the presenter.
 * The setters store what they receive without checks; the module factories already reject null.
 */
package app.feed.leads;

import android.content.Context;

import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.v2.nns.leads.LeadsDialog;

public final class LeadsControllerInjector {
    public static void setContext(LeadsController leadsController, Context context) {
        leadsController.context = context;
    }

    public static void setDialog(LeadsController leadsController, LeadsDialog leadsDialog) {
        leadsController.dialog = leadsDialog;
    }

    public static void setNoteFeed(LeadsController leadsController, NoteFeed noteFeed) {
        leadsController.noteFeed = noteFeed;
    }

    public static void setNotePosition(LeadsController leadsController, String str) {
        leadsController.notePosition = str;
    }

    public static void setRepository(LeadsController leadsController, LeadsDataSource leadsDataSource) {
        leadsController.repository = leadsDataSource;
    }
}
