/*
 * Delegates lead-info loading for a note to a LeadsModel that the members injector must set before
 * loadLeadsInfo is called.
 */
package app.feed.leads;

import com.lorvodex.entities.notedetail.LeadsInfo;
import com.lorvodex.matrix.v2.nns.leads.LeadsModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class LeadsDataSource {
    public LeadsModel leadsModel;

    public final Observable<LeadsInfo> loadLeadsInfo(String noteId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        LeadsModel leadsModel = this.leadsModel;
        if (leadsModel != null) {
            return leadsModel.fetchLeadsInfo(noteId);
        }
        // This call always throws, so the throw below it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("leadsModel");
        throw null;
    }
}
