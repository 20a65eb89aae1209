/*
 * Bridges a LeadsView and its data. showLeadsInfo copies seven LeadsInfo fields onto the view,
 * such as the leads type into the layer title and the button text into the connect text. The two
 * click methods hand back the view's own connect and cancel click streams as they are.
 */
package app.feed.leads;

import com.lorvodex.entities.notedetail.LeadsInfo;
import com.lorvodex.matrix.v2.nns.leads.LeadsView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import lorvodex.lifecycle.linker.ViewPresenter;

public final class LeadsPresenter extends ViewPresenter<LeadsView> {
    public LeadsPresenter(LeadsView view) {
        super(view);
        // The null check runs only after the view has already been passed to the superclass.
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    public final void showLeadsInfo(LeadsInfo leadsInfo) {
        Intrinsics.checkParameterIsNotNull(leadsInfo, "leadsInfo");
        getView().setLayerTitle(leadsInfo.getLeadsType());
        getView().setLeadsDescTitle(leadsInfo.getLeadsDesc());
        getView().setLeadsAvatarUri(leadsInfo.getAvatarUri());
        getView().setLeadsKeyword(leadsInfo.getKeyword());
        getView().setLeadsAboutUsTitle(leadsInfo.getAboutUsTitle());
        getView().setLeadsAboutUsDetailText(leadsInfo.getAboutUsDesc());
        getView().setLeadsConnectText(leadsInfo.getButtonText());
    }

    public final Observable<Unit> leadsClicks() {
        return getView().connectClicks();
    }

    public final Observable<Unit> layerCancelClicks() {
        return getView().layerCancelClicks();
    }
}
