/*
 * Builds the note-detail title bar by inflating its layout, pairing the view with a new
 * NoteDetailFollowController, and wiring both into a Dagger component whose inputs come from the
 * host through TitlebarDependency. build is the entry point and returns a TitlebarLinker that
 * holds the view, controller and component together. The nested module turns the view and
 * controller into a ViewController and provides a TitlebarPresenter over that view.
 */
package app.notedetail.content.di

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository
import com.lorvodex.matrix.v2.notedetail.content.titlebar.TitlebarView
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import app.notedetail.args.NoteDetailArgs
import app.feed.tracking2.DoubleClickGuideManager
import dagger.Component
import dagger.Module
import dagger.Provides

class TitlebarBuilder(dependency: TitlebarDependency) :
    ViewBuilder<TitlebarView, TitlebarLinker, TitlebarBuilder.TitlebarDependency>(dependency) {

    /**
     * Each call makes a new view, controller and component, so two calls give two independent
     * title bars over the same dependency.
     */
    fun build(parentViewGroup: ViewGroup): TitlebarLinker {
        val view = createView(parentViewGroup)
        val controller = NoteDetailFollowController()
        // The module gets the same view and controller that go into the linker, so the presenter
        // it provides wraps the view the linker holds.
        val component: TitlebarComponent = DaggerTitlebarBuilder_TitlebarComponent.builder()
            .titlebarDependency(dependency)
            .titlebarModule(TitlebarModule(view, controller)).build()
        return TitlebarLinker(view, controller, component)
    }

    /**
     * Lists what the host must supply; as a Dagger component dependency, each method's return type
     * becomes available to the title bar graph.
     */
    interface TitlebarDependency {
        fun getNoteDetailArgs(): NoteDetailArgs
        fun getActionObservable() : io.reactivex.subjects.ReplaySubject<Any>
        fun getRepository(): NoteDetailRepository
        fun getActivity(): XhsActivity
        fun getTitleBarStream(): DoubleClickGuideManager
        fun isTitleBarShown(): Boolean
    }

    @Component(dependencies = [TitlebarDependency::class], modules = [TitlebarModule::class])
    interface TitlebarComponent : Injector<NoteDetailFollowController> {
    }

    @Module
    class TitlebarModule(
        view: TitlebarView,
        controller: NoteDetailFollowController
    ) : ViewController<TitlebarView, NoteDetailFollowController>(view, controller) {
        /**
         * This has no scope annotation, so Dagger calls it again for each injection that asks for
         * a TitlebarPresenter.
         */
        @Provides
        fun presenter() = TitlebarPresenter(view)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TitlebarView {
        // attachToRoot is false, so parentViewGroup only supplies layout parameters and the view
        // is not added to it here; the cast throws ClassCastException if the layout's root is not
        // a TitlebarView.
        return inflater.inflate(
            R.layout.matrix_layout_r10_note_detail_titlebar,
            parentViewGroup,
            false
        ) as TitlebarView
    }
}
