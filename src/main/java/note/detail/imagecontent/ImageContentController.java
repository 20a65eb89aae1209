/*
 * Builds the image-content screen from nine child sections that all share this controller's
 * component. The constructor creates one builder per section. When the controller attaches, each
 * builder is asked for a child linker against the view's image-content container, the child's view
 * is appended to that LinearLayout, and the child is attached to this controller. The call order
 * in onAttach is therefore the on-screen order of the sections, while the order in the constructor
 * has no effect on layout.
 */
package note.detail.imagecontent;

import android.widget.LinearLayout;

import com.lorvodex.matrix.v2.notedetail.content.imagecontent.ImageContentView;

import lorvodex.lifecycle.linker.ViewLinker;
import app.notedetail.topic.TopicBuilder;
import l.f0.j0.w.r.s.t.illegalinfo.IllegalInfoBuilder;
import app.notedetail.textcontent.TextContentBuilder;
import app.notedetail.feedback.ReportBuilder;
import l.f0.j0.w.r.s.t.commentheader.CommentHeaderBuilder;
import app.notedetail.imagegallery.ImageGalleryBuilder;
import feature.di.factory.BridgeGoodsBuilder;
import l.f0.j0.w.r.s.t.dotindicator.DotIndicatorBuilder;
import note.detail.imagecontent.advert.AdvertBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class ImageContentController extends ViewLinker<ImageContentView, NoteDetailController, ImageContentController, ImageContentBuilder.ImageContentComponent> {
    public final ImageGalleryBuilder imageLayerBuilder;
    public final IllegalInfoBuilder imageAdBuilder;
    public final TopicBuilder imageActionBuilder;
    public final TextContentBuilder imageBottomBuilder;
    public final ReportBuilder imageFooterBuilder;
    public final CommentHeaderBuilder imageHeaderBuilder;
    public final BridgeGoodsBuilder imageShareBuilder;
    public final DotIndicatorBuilder imageTagBuilder;
    public final AdvertBuilder imageTextBuilder;

    /**
     * Every child builder receives the same component instance, so all sections read from one
     * shared component.
     */
    public ImageContentController(ImageContentView imageContentView, NoteDetailController noteDetailController, ImageContentBuilder.ImageContentComponent imageContentBuilder$ImageContentComponent) {
        super(imageContentView, noteDetailController, imageContentBuilder$ImageContentComponent);
        Intrinsics.checkParameterIsNotNull(imageContentView, "view");
        Intrinsics.checkParameterIsNotNull(noteDetailController, "controller");
        Intrinsics.checkParameterIsNotNull(imageContentBuilder$ImageContentComponent, "component");
        this.imageLayerBuilder = new ImageGalleryBuilder(imageContentBuilder$ImageContentComponent);
        this.imageTagBuilder = new DotIndicatorBuilder(imageContentBuilder$ImageContentComponent);
        this.imageAdBuilder = new IllegalInfoBuilder(imageContentBuilder$ImageContentComponent);
        this.imageTextBuilder = new AdvertBuilder(imageContentBuilder$ImageContentComponent);
        this.imageBottomBuilder = new TextContentBuilder(imageContentBuilder$ImageContentComponent);
        this.imageActionBuilder = new TopicBuilder(imageContentBuilder$ImageContentComponent);
        this.imageShareBuilder = new BridgeGoodsBuilder(imageContentBuilder$ImageContentComponent);
        this.imageFooterBuilder = new ReportBuilder(imageContentBuilder$ImageContentComponent);
        this.imageHeaderBuilder = new CommentHeaderBuilder(imageContentBuilder$ImageContentComponent);
    }

    @Override
    public void onAttach() {
        // Children are built only after the base attach has finished.
        super.onAttach();
        // Each builder gets this container as its parent, and addView then appends the child's
        // view at the end, so each section lands after the one built before it in the container's
        // orientation.
        LinearLayout imageContentContainer = getView().getImageContentContainer();
        // Image gallery first, so it is the first view in the container.
        ViewLinker build = this.imageLayerBuilder.build(imageContentContainer);
        imageContentContainer.addView(build.getView());
        // attachChild runs after addView, so each child's view is already in the container when
        // the child is attached; keep this order when adding sections.
        attachChild(build);
        // Dot indicator second, directly after the gallery.
        ViewLinker build2 = this.imageTagBuilder.build(imageContentContainer);
        imageContentContainer.addView(build2.getView());
        attachChild(build2);
        // Illegal-info section third.
        ViewLinker build3 = this.imageAdBuilder.build(imageContentContainer);
        imageContentContainer.addView(build3.getView());
        attachChild(build3);
        // Advert section fourth, ahead of the text content.
        ViewLinker build4 = this.imageTextBuilder.build(imageContentContainer);
        imageContentContainer.addView(build4.getView());
        attachChild(build4);
        // Text content fifth.
        ViewLinker build5 = this.imageBottomBuilder.build(imageContentContainer);
        imageContentContainer.addView(build5.getView());
        attachChild(build5);
        // Topic section sixth.
        ViewLinker build6 = this.imageActionBuilder.build(imageContentContainer);
        imageContentContainer.addView(build6.getView());
        attachChild(build6);
        // Bridge-goods section seventh.
        ViewLinker build7 = this.imageShareBuilder.build(imageContentContainer);
        imageContentContainer.addView(build7.getView());
        attachChild(build7);
        // Report section eighth.
        ViewLinker build8 = this.imageFooterBuilder.build(imageContentContainer);
        imageContentContainer.addView(build8.getView());
        attachChild(build8);
        // Comment header last, so it ends up after every other section in the container.
        ViewLinker build9 = this.imageHeaderBuilder.build(imageContentContainer);
        imageContentContainer.addView(build9.getView());
        attachChild(build9);
    }
}
