/*
 * Assembles the floating note detail screen: it inflates the view and creates a
 * FloatingNoteDetailController. It then builds a Dagger component from the caller's dependency
 * plus a module holding the view, controller and host activity, and returns the three in a
 * FloatingNoteLinker. Through the module the component supplies that activity and a
 * FloatingPresenter bound to the same view.
 */
package app.matrix.floating.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.floating.note.FloatingNoteView

class FloatingNoteBuilder(dependency: FloatingNoteDependency) :
    ViewBuilder<FloatingNoteView, FloatingNoteLinker, FloatingNoteBuilder.FloatingNoteDependency>(dependency)  {

    fun build(parentViewGroup: ViewGroup, activity: XhsActivity): FloatingNoteLinker {
        // Each call creates a fresh view, controller and component. The view must exist first
        // because the module is built around it.
        val view = createView(parentViewGroup)
        val controller = FloatingNoteDetailController()
        val component = DaggerFloatingNoteBuilder_FloatingNoteComponent.builder()
            .floatingNoteDependency(dependency)
            .floatingNoteModule(FloatingNoteModule(view, controller, activity))
            .build()
        return FloatingNoteLinker(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FloatingNoteView {
        // attachToRoot is false, so the parent only supplies layout params and the caller attaches
        // the view. The cast fails if the layout's root is not a FloatingNoteView.
        return inflater.inflate(R.layout.matrix_floating_activity_note_detail, parentViewGroup, false) as FloatingNoteView
    }

    @dagger.Component(modules = [FloatingNoteModule::class], dependencies = [FloatingNoteDependency::class])
    interface FloatingNoteComponent : Injector<FloatingNoteDetailController>

    /**
     * Dependencies of the floating note view
     */
    interface FloatingNoteDependency {
    }

    /**
     * Module of the floating note view
     * Provides [FloatingNotePresenter] and the host activity
     */
    @dagger.Module class FloatingNoteModule(
        view: FloatingNoteView,
        controller: FloatingNoteDetailController,
        private val activity: XhsActivity
    ) : ViewController<FloatingNoteView, FloatingNoteDetailController>(view, controller) {

        @dagger.Provides
        fun activity(): XhsActivity = activity

        @dagger.Provides
        fun presenter(): FloatingPresenter {
            return FloatingPresenter(view)
        }
    }
}
