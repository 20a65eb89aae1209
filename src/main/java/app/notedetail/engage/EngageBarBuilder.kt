/*
 * Assembles the note-detail engagement bar: it inflates the bar's view, pairs it with a new
 * NoteEngageController, and builds a Dagger component from the parent's EngageBarDependency and an
 * EngageBarModule holding that view and controller. build returns all three together in an
 * EngageBarRouter. The dependency interface names the streams and objects the parent must supply.
 * The component also extends CollectToBoardBuilder.CollectToBoardDependency, so it can be passed
 * to a collect-to-board child builder.
 */
package app.notedetail.engage

import android.view.LayoutInflater
import android.view.ViewGroup
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import app.dialog.model.NorneNoInfo
import app.feed.tracking2.DoubleClickGuideManager
import com.lorvodex.matrix.v2.follow.norneno.collecttoboard2.CollectToBoardBuilder
import app.notedetail.args.NoteDetailArgs
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.notedetail.content.engagebar.EngageBarView
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject
class EngageBarBuilder(dependency: EngageBarDependency) : ViewBuilder<EngageBarView, EngageBarRouter, EngageBarBuilder.EngageBarDependency>(dependency)  {

    /**
     * Each call makes a fresh view, controller and component, and the module gets the same view
     * and controller instances that the router receives.
     */
    fun build(parentViewGroup: ViewGroup): EngageBarRouter {
        val view = createView(parentViewGroup)
        val controller = NoteEngageController()
        val component = DaggerEngageBarComponent.builder()
            .setComponent(dependency)
            .setModule(EngageBarModule(view, controller))
            .build()
        return EngageBarRouter(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EngageBarView {
        // attachToRoot is false, so the parent only supplies layout params and the inflated root
        // is returned; the cast throws ClassCastException if that root is not an EngageBarView.
        return inflater.inflate(R.layout.matrix_layout_r10_note_detail_engagebar_v2, parentViewGroup, false) as EngageBarView
    }

    class EngageBarModule(view: EngageBarView, controller: NoteEngageController):
            ViewController<EngageBarView, NoteEngageController>(view, controller) {

        /**
         * A new empty NorneNoInfo each time this is called.
         */
        fun createStore(): NorneNoInfo {
            return NorneNoInfo()
        }

        fun createActionSubject(): PublishSubject<Any> {
            return PublishSubject.create<Any>()
        }

        fun presenter(): EngageBarPresenter {
            return EngageBarPresenter(view)
        }
    }

    interface EngageBarDependency {
        /**
         * A ReplaySubject re-emits earlier events to late subscribers, whereas the PublishSubject
         * streams below deliver only what is sent after subscription.
         */
        fun getEventSource(): ReplaySubject<Any>
        fun getRouter(): NoteDetailArgs
        fun getRepository(): NoteDetailRepository
        fun getRefreshSubject(): PublishSubject<Unit>
        fun getTracker(): DoubleClickGuideManager
        fun getActivity(): XhsActivity
        fun getNoteIdSubject(): PublishSubject<String>
        fun getLikeSubject(): PublishSubject<Unit>
        fun getCollectSubject(): PublishSubject<Unit>
    }

    interface EngageBarComponent: Injector<NoteEngageController>, CollectToBoardBuilder.CollectToBoardDependency

}
