/*
 * Assembles the image-note content section of note detail: build inflates its view, creates a
 * NoteDetailController, builds a Dagger component from the parent's ImageContentDependency and an
 * ImageContentModule holding that view and controller, and returns all three inside an
 * ImageContentController. The component extends the dependency interfaces of several child
 * builders, such as the gallery, advert and bridge-goods ones, so one component instance can be
 * handed to each child as its dependency. Its own Injector role targets the NoteDetailController.
 */
package note.detail.imagecontent

import android.view.LayoutInflater
import android.view.ViewGroup
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import app.notedetail.args.NoteDetailArgs
import note.detail.imagecontent.advert.AdvertBuilder
import feature.di.factory.BridgeGoodsBuilder
import l.f0.j0.w.r.s.t.commentheader.CommentHeaderBuilder
import l.f0.j0.w.r.s.t.dotindicator.DotIndicatorBuilder
import app.notedetail.feedback.ReportBuilder
import l.f0.j0.w.r.s.t.illegalinfo.IllegalInfoBuilder
import app.notedetail.imagegallery.ImageGalleryBuilder
import app.notedetail.textcontent.TextContentBuilder
import app.notedetail.topic.TopicBuilder
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.notedetail.content.imagecontent.ImageContentView
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository
import dagger.Provides
import io.reactivex.subjects.ReplaySubject
internal class ImageContentBuilder(dependency: ImageContentDependency):
    ViewBuilder<ImageContentView, ImageContentController, ImageContentBuilder.ImageContentDependency>(dependency) {

    fun build(parentViewGroup: ViewGroup): ImageContentController {
        val view = createView(parentViewGroup)
        val controller = NoteDetailController()
        // The module and the returned ImageContentController share the same view and controller
        // instances.
        val component =  DaggerImageContentComponent.builder().setComponent(dependency).setModule(ImageContentModule(view, controller)).build()
        return ImageContentController(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ImageContentView {
        // Inflated unattached; the cast fails if the layout root is not an ImageContentView.
        return inflater.inflate(R.layout.matrix_layout_r10_note_detail_image_content, parentViewGroup, false) as ImageContentView
    }

    /**
     * AdvertDependency and BridgeGoodsDependency declare these same four getters, so the component
     * can satisfy them from what the enclosing screen supplies here.
     */
    internal interface ImageContentDependency {
        fun getEventSource(): ReplaySubject<Any>
        fun getRouter(): NoteDetailArgs
        fun getRepository(): NoteDetailRepository
        fun getActivity(): XhsActivity
    }

    internal interface ImageContentComponent: Injector<NoteDetailController>,
            IllegalInfoBuilder.Dependency,
            ImageGalleryBuilder.Dependency,
            AdvertBuilder.AdvertDependency,
            DotIndicatorBuilder.Dependency,
            BridgeGoodsBuilder.BridgeGoodsDependency,
            TextContentBuilder.TextContentDependency,
            TopicBuilder.TopicDependency,
            ReportBuilder.ReportDependency,
            CommentHeaderBuilder.Dependency

    internal class ImageContentModule(view: ImageContentView, controller: NoteDetailController):
            ViewController<ImageContentView, NoteDetailController>(view, controller) {
        @Provides
        fun presenter(): ImageContentPresenter {
            return ImageContentPresenter(view)
        }
    }

}
