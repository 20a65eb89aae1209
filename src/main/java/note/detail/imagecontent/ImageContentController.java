package note.detail.imagecontent;

import android.widget.LinearLayout;

import com.lorvodex.matrix.v2.notedetail.content.imagecontent.ImageContentView;

import lorvodex.lifecycle.linker.ViewLinker;
import app.modules.matrix.v2.notedetail.content.imagecontent.action.ImageActionBuilder;
import app.modules.matrix.v2.notedetail.content.imagecontent.ad.ImageAdBuilder;
import app.modules.matrix.v2.notedetail.content.imagecontent.bottom.ImageBottomBuilder;
import app.modules.matrix.v2.notedetail.content.imagecontent.footer.ImageFooterBuilder;
import app.modules.matrix.v2.notedetail.content.imagecontent.header.ImageHeaderBuilder;
import app.modules.matrix.v2.notedetail.content.imagecontent.layer.ImageLayerBuilder;
import app.modules.matrix.v2.notedetail.content.imagecontent.share.ImageShareBuilder;
import app.modules.matrix.v2.notedetail.content.imagecontent.tag.ImageTagBuilder;
import app.modules.matrix.v2.notedetail.content.imagecontent.text.ImageTextBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the image content sections and places them in the content container, in order.
 */
public final class ImageContentController extends ViewLinker<ImageContentView, NoteDetailController, ImageContentController, ImageContentBuilder.ImageContentComponent> {
    public final ImageLayerBuilder imageLayerBuilder;
    public final ImageAdBuilder imageAdBuilder;
    public final ImageActionBuilder imageActionBuilder;
    public final ImageBottomBuilder imageBottomBuilder;
    public final ImageFooterBuilder imageFooterBuilder;
    public final ImageHeaderBuilder imageHeaderBuilder;
    public final ImageShareBuilder imageShareBuilder;
    public final ImageTagBuilder imageTagBuilder;
    public final ImageTextBuilder imageTextBuilder;

    public ImageContentController(ImageContentView imageContentView, NoteDetailController noteDetailController, ImageContentBuilder.ImageContentComponent imageContentBuilder$ImageContentComponent) {
        super(imageContentView, noteDetailController, imageContentBuilder$ImageContentComponent);
        Intrinsics.checkParameterIsNotNull(imageContentView, "view");
        Intrinsics.checkParameterIsNotNull(noteDetailController, "controller");
        Intrinsics.checkParameterIsNotNull(imageContentBuilder$ImageContentComponent, "component");
        // The builders are created in this order, which differs from the attach order in onAttach;
        // only the onAttach order decides the layout.
        this.imageLayerBuilder = new ImageLayerBuilder(imageContentBuilder$ImageContentComponent);
        this.imageTagBuilder = new ImageTagBuilder(imageContentBuilder$ImageContentComponent);
        this.imageAdBuilder = new ImageAdBuilder(imageContentBuilder$ImageContentComponent);
        this.imageTextBuilder = new ImageTextBuilder(imageContentBuilder$ImageContentComponent);
        this.imageBottomBuilder = new ImageBottomBuilder(imageContentBuilder$ImageContentComponent);
        this.imageActionBuilder = new ImageActionBuilder(imageContentBuilder$ImageContentComponent);
        this.imageShareBuilder = new ImageShareBuilder(imageContentBuilder$ImageContentComponent);
        this.imageFooterBuilder = new ImageFooterBuilder(imageContentBuilder$ImageContentComponent);
        this.imageHeaderBuilder = new ImageHeaderBuilder(imageContentBuilder$ImageContentComponent);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // Children are added to the LinearLayout in call order, so that order is the on-screen
        // order: layer, tag, ad, text, bottom, action, share, footer, header. The header builder
        // is called last, so its view ends up at the bottom unless its own code moves it.
        LinearLayout imageContentContainer = getView().getImageContentContainer();
        ViewLinker build = this.imageLayerBuilder.build(imageContentContainer);
        // Each child view is added to the container before the child is attached, so the child's
        // view is already in the layout when it attaches.
        imageContentContainer.addView(build.getView());
        attachChild(build);
        ViewLinker build2 = this.imageTagBuilder.build(imageContentContainer);
        imageContentContainer.addView(build2.getView());
        attachChild(build2);
        ViewLinker build3 = this.imageAdBuilder.build(imageContentContainer);
        imageContentContainer.addView(build3.getView());
        attachChild(build3);
        ViewLinker build4 = this.imageTextBuilder.build(imageContentContainer);
        imageContentContainer.addView(build4.getView());
        attachChild(build4);
        ViewLinker build5 = this.imageBottomBuilder.build(imageContentContainer);
        imageContentContainer.addView(build5.getView());
        attachChild(build5);
        ViewLinker build6 = this.imageActionBuilder.build(imageContentContainer);
        imageContentContainer.addView(build6.getView());
        attachChild(build6);
        ViewLinker build7 = this.imageShareBuilder.build(imageContentContainer);
        imageContentContainer.addView(build7.getView());
        attachChild(build7);
        ViewLinker build8 = this.imageFooterBuilder.build(imageContentContainer);
        imageContentContainer.addView(build8.getView());
        attachChild(build8);
        ViewLinker build9 = this.imageHeaderBuilder.build(imageContentContainer);
        imageContentContainer.addView(build9.getView());
        attachChild(build9);
    }
}
