/*
 * Router for one image item holding its binder, controller and component; the constructor passes
 * them to BaseRouter, then checks each for null through Kotlin parameter checks.
 */
package app.notedetail.imagegallery.builder;

import app.widget.adapter.linker.BaseRouter;

public final class ImageGalleryRouter extends BaseRouter<PhotoImageAdapter, ImageGalleryItemController, ImageGalleryRouter, ImageGalleryItemBuilder.Component> {

    public ImageGalleryRouter(PhotoImageAdapter binder, ImageGalleryItemController controller, ImageGalleryItemBuilder.Component component) {
        super(binder, controller, component);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(binder, "binder");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(controller, "controller");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(component, "component");
    }
}
