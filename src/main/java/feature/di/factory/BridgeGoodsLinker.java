/*
 * Ties a bridge-goods view, its controller and its component together as a linker; on attach it
 * hands the controller's presenter to the component so the component can wire that presenter up.
 */
package feature.di.factory;

import com.lorvodex.matrix.v2.notedetail.content.imagecontent.bridgegoods.BridgeGoodsView;

import lorvodex.lifecycle.linker.ViewLinker;

import kotlin.jvm.internal.Intrinsics;

public final class BridgeGoodsLinker extends ViewLinker<BridgeGoodsView, BridgeGoodsController, BridgeGoodsLinker, BridgeGoodsBuilder.BridgeGoodsComponent>
{
    @Override
    public void onAttach() {
        super.onAttach();
        // Runs after super.onAttach, so the base attach work is done before the presenter reaches
        // the component.
        this.getComponent().attachPresenter(this.getController().getPresenter());
    }
    
    public BridgeGoodsLinker(final BridgeGoodsView bridgeGoodsView, final BridgeGoodsController bridgeGoodsController, final BridgeGoodsBuilder.BridgeGoodsComponent bridgeGoodsComponent) {
        super(bridgeGoodsView, bridgeGoodsController, bridgeGoodsComponent);
        Intrinsics.checkParameterIsNotNull(bridgeGoodsView, "view");
        Intrinsics.checkParameterIsNotNull(bridgeGoodsController, "controller");
        Intrinsics.checkParameterIsNotNull(bridgeGoodsComponent, "component");
    }
}
