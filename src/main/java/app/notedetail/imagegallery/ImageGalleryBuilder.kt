/*
 * Assembles the image gallery unit. It inflates the view, creates a controller, and builds a
 * Dagger component from the parent's dependency plus a module that holds that view and controller.
 * It then returns a linker that ties the three together. The module supplies the presenter, a
 * subject and an adapter. The parent dependency supplies the shared event stream, the note
 * arguments, the repository and the activity.
 */
package app.notedetail.imagegallery

import android.view.LayoutInflater
import android.view.ViewGroup
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import app.notedetail.args.NoteDetailArgs
import app.notedetail.imagegallery.builder.ImageGalleryItemBuilder.ComponentDependency
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.notedetail.content.imagecontent.imagegallery.ImageGalleryView
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject
class ImageGalleryBuilder(dependency: Dependency) : ViewBuilder<ImageGalleryView, ImageGalleryLinker, ImageGalleryBuilder.Dependency>(dependency) {

    fun build(parentViewGroup: ViewGroup): ImageGalleryLinker {
        val view = createView(parentViewGroup)
        val controller = ImageGalleryController()
        // The same view and controller go into both the module and the linker, so what the
        // component provides is bound to the instances the linker manages.
        val component = DaggerImageGalleryBuilder_ImageGalleryComponent
            .builder()
            .dependency(dependency)
            .module(Module(view, controller))
            .build()

        return ImageGalleryLinker(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ImageGalleryView {
        // attachToRoot is false, so the parent's layout params are applied without adding the
        // view; the cast throws ClassCastException if the layout's root is not an
        // ImageGalleryView.
        return inflater.inflate(R.layout.matrix_viewstub_r10_note_detail_image, parentViewGroup, false) as ImageGalleryView
    }

    class Module(view: ImageGalleryView, controller: ImageGalleryController) : ViewController<ImageGalleryView, ImageGalleryController>(view, controller) {

        fun presenter(): ImageGalleryPresenter {
            // The presenter wraps the same view instance that the module was built with.
            return ImageGalleryPresenter(view)
        }

        fun createSubject(): PublishSubject<Any> {
            // A PublishSubject replays nothing, so subscribers see only items emitted after they
            // subscribe.
            return PublishSubject.create()
        }

        fun adapter(): MultiTypeAdapter {
            return MultiTypeAdapter()
        }
    }

    /**
     * Also extends ImageGalleryItemBuilder.ComponentDependency, so this component can serve as
     * that item builder's dependency.
     */
    interface ImageGalleryComponent : Injector<ImageGalleryController>, ComponentDependency

    /**
     * Implemented by the parent unit; its ReplaySubject lets late subscribers still receive
     * earlier events.
     */
    interface Dependency {
        fun getEventSource(): ReplaySubject<Any>
        fun getRouter(): NoteDetailArgs
        fun getRepository(): NoteDetailRepository
        fun getActivity(): XhsActivity
    }
}
