/*
 * Links a VideoShopView to its VideoShopDialogController. On construction, it finishes injecting
 * the controller's loader and presenter through the component.
 */
package app.ixlelor;

import com.lorvodex.matrix.v2.nns.shop.VideoShopView;
import kotlin.jvm.internal.Intrinsics;
import lorvodex.lifecycle.linker.ViewLinker;

public final class ShopLinker extends ViewLinker<VideoShopView, VideoShopDialogController, ShopLinker, VideoShopBuilder.Component> {

    public ShopLinker(VideoShopView VideoShopView, VideoShopDialogController videoShopDialogController, VideoShopBuilder.Component component) {
        super(VideoShopView, videoShopDialogController, component);
        Intrinsics.checkParameterIsNotNull(VideoShopView, "view");
        Intrinsics.checkParameterIsNotNull(videoShopDialogController, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
        // The loader receives its NoteDetailRepository, and the presenter receives the adapter it
        // shares with the controller.
        component.injectController(videoShopDialogController.getRepository());
        component.injectItem(videoShopDialogController.getPresenter());
    }

}
