/*
 * Links the campaign view, controller and component through ViewLinker so they belong to one
 * lifecycle unit.
 */
package app.nns.campaign;

import com.lorvodex.matrix.v2.nns.campaign.NnsCampaignView;

import lorvodex.lifecycle.linker.ViewLinker;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignRouter extends ViewLinker<NnsCampaignView, NnsCampaignController, CampaignRouter, NnsCampaignBuilder.Component> {
    public CampaignRouter(NnsCampaignView nnsCampaignView, NnsCampaignController nnsCampaignController, NnsCampaignBuilder.Component component) {
        super(nnsCampaignView, nnsCampaignController, component);
        // Each argument is checked only after super has run, since Java requires the super call
        // first; a null argument throws here.
        Intrinsics.checkNotNullParameter(nnsCampaignView, "view");
        Intrinsics.checkNotNullParameter(nnsCampaignController, "controller");
        Intrinsics.checkNotNullParameter(component, "component");
    }
}
