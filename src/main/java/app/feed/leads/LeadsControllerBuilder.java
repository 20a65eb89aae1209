/*
 * Links the leads view, controller and component. It completes injection by passing the
 * controller's repository to the component, so that the repository receives its LeadsModel.
 */
package app.feed.leads;

import com.lorvodex.matrix.v2.nns.leads.LeadsView;

import lorvodex.lifecycle.linker.ViewLinker;
import app.feed.leads.LeadsBuilder.LeadsComponent;

public final class LeadsControllerBuilder extends ViewLinker<LeadsView, LeadsController, LeadsControllerBuilder, LeadsComponent> {

    public LeadsControllerBuilder(LeadsView leadsView, LeadsController leadsController, LeadsComponent leadsComponent) {
        super(leadsView, leadsController, leadsComponent);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(leadsView, "view");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(leadsController, "controller");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(leadsComponent, "component");
        // getRepository throws unless the controller already holds a repository, so
        // inject(controller) must have run before this line.
        leadsComponent.injectRepository(leadsController.getRepository());
    }
}
