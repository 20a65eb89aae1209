/*
 * Links the image gallery view and controller and, on attach, builds the child that renders
 * single-note images. The component passed in serves as the child builder's dependency, supplying
 * the activity and the shared action subject, so child actions reach the same subject the gallery
 * controller holds. The child's binder is registered on the controller's adapter before the child
 * is attached.
 */
package app.notedetail.imagegallery;

import app.feed.story.FollowSingleNoteImageBean;
import lorvodex.lifecycle.linker.ViewLinker;
import app.notedetail.imagegallery.builder.ImageGalleryItemBuilder;
import app.notedetail.imagegallery.builder.ImageGalleryRouter;
import com.lorvodex.matrix.v2.notedetail.content.imagecontent.imagegallery.ImageGalleryView;

public final class ImageGalleryLinker extends ViewLinker<ImageGalleryView, ImageGalleryController, ImageGalleryLinker, ImageGalleryBuilder.ImageGalleryComponent> {
    public final ImageGalleryItemBuilder builder;

    public ImageGalleryLinker(ImageGalleryView view, ImageGalleryController controller, ImageGalleryBuilder.ImageGalleryComponent component) {
        super(view, controller, component);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(controller, "controller");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(component, "component");
        this.builder =  new ImageGalleryItemBuilder(component);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // A new router, binder and child controller are made on every onAttach call.
        ImageGalleryRouter router = builder.build();
        // the child's binder renders the single image items of the gallery
        getController().getAdapter().register(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FollowSingleNoteImageBean.class), router.getBinder());
        attachChild(router);
    }
}
