/*
 * Assembles the advert block of note detail: build inflates the advert view, creates an
 * AdvertController, builds a Dagger component from the parent's AdvertDependency and an
 * AdvertModule wrapping that view and controller, and returns them together in an AdvertRouter.
 * The module provides an AdvertPresenter bound to the view.
 */
package note.detail.imagecontent.advert

import android.view.LayoutInflater
import android.view.ViewGroup
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import app.notedetail.args.NoteDetailArgs
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.notedetail.content.imagecontent.advert.AdvertView
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository
import dagger.Provides
import io.reactivex.subjects.ReplaySubject
class AdvertBuilder(dependency: AdvertBuilder.AdvertDependency): ViewBuilder<AdvertView, AdvertRouter, AdvertBuilder.AdvertDependency>(dependency) {

    fun build(parentViewGroup: ViewGroup): AdvertRouter {
        val view = createView(parentViewGroup)
        val controller = AdvertController()
        // Each call makes a new view, controller and component, and the module and router share
        // those same instances.
        val component = DaggerAdvertComponent.builder().dependencies(dependency).advertModule(AdvertModule(view,controller)).build()
        return AdvertRouter(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): AdvertView {
        // Inflated unattached; the cast fails if the layout root is not an AdvertView.
        return inflater.inflate(R.layout.matrix_layout_r10_note_detail_advert, parentViewGroup, false) as AdvertView
    }

    /**
     * ImageContentComponent extends this interface, so the image-content component can be passed
     * in as this builder's dependency.
     */
    interface AdvertDependency {
        fun getEventSource(): ReplaySubject<Any>
        fun getRouter(): NoteDetailArgs
        fun getRepository(): NoteDetailRepository
        fun getActivity(): XhsActivity
    }

    interface AdvertComponent: Injector<AdvertController>

    class AdvertModule(view: AdvertView, controller: AdvertController):
            ViewController<AdvertView, AdvertController>(view, controller) {
        @Provides
        fun presenter():AdvertPresenter {
            return AdvertPresenter(view)
        }
    }

}
