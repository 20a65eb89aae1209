package app.notedetail.imagegallery.builder;

import app.widget.adapter.linker.BaseRouter;

/**
 * Router for one gallery item; its binder is what the parent registers with the adapter.
 */
public final class ImageGalleryRouter extends BaseRouter<ImageGalleryBinder, ImageGalleryItemController, ImageGalleryRouter, ImageGalleryItemBuilder.Component> {

    public ImageGalleryRouter(ImageGalleryBinder binder, ImageGalleryItemController controller, ImageGalleryItemBuilder.Component component) {
        super(binder, controller, component);
        p.z.c.n.b(binder, "binder");
        p.z.c.n.b(controller, "controller");
        p.z.c.n.b(component, "component");
    }
}
