/*
 * Fetches campaign data for a note id from the network service that XhsApi provides. A null id
 * throws before any request is made, and no scheduler is set here, so the caller chooses the
 * threads.
 */
package app.nns.campaign;

import com.lorvodex.matrix.v2.nns.campaign.api.NoteCampaignService;
import com.lorvodex.net.api.XhsApi;

import matrix.nns.campaign.data.NoteCampaignData;

public final class CampaignRepository {
    public final io.reactivex.Observable<NoteCampaignData> fetchCampaign(String noteId) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        return XhsApi.Companion.getService(NoteCampaignService.class).getCampaignData(noteId);
    }
}
