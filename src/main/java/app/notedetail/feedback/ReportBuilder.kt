/*
 * Builds the note-detail report section the same way: build inflates the report layout, creates a
 * NoteReportController, and assembles a Dagger component from ReportDependency and ReportModule,
 * returning all three inside a NoteReportRouter. ReportModule provides the NoteReportPresenter
 * over the inflated view, plus a PublishSubject<Unit> for actions.
 */
package app.notedetail.feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.notedetail.content.imagecontent.report.NoteReportView
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import io.reactivex.subjects.PublishSubject
import app.notedetail.args.NoteDetailArgs
import dagger.Component
import dagger.Module
import dagger.Provides

class ReportBuilder(dependency: ReportDependency) :
    ViewBuilder<NoteReportView, NoteReportRouter, ReportBuilder.ReportDependency>(dependency) {

    /**
     * Each call creates a fresh view, controller and component; the module and the router share
     * the same view and controller.
     */
    fun build(parentViewGroup: ViewGroup): NoteReportRouter {
        val view = createView(parentViewGroup)
        val controller = NoteReportController()
        val component = DaggerReportBuilder_ReportComponent.builder()
            .reportDependency(dependency)
            .reportModule(ReportModule(view, controller))
            .build()
        return NoteReportRouter(view, controller, component)
    }


    /**
     * The view is not attached to the parent here, and the cast throws ClassCastException if the
     * layout root is not a NoteReportView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): NoteReportView {
        return inflater.inflate(
            R.layout.matrix_layout_r10_note_detail_report,
            parentViewGroup,
            false
        ) as NoteReportView
    }

    @Component(modules = [ReportModule::class], dependencies = [ReportDependency::class])
    interface ReportComponent : Injector<NoteReportController>

    @Module
    class ReportModule(view: NoteReportView, controller: NoteReportController) :
        ViewController<NoteReportView, NoteReportController>(view, controller) {

        @Provides
        fun presenter() = NoteReportPresenter(view)

        /**
         * Without a scope annotation Dagger calls this for every request, so two injection points
         * that ask for PublishSubject<Unit> get different subjects, and events sent on one are not
         * seen on the other.
         */
        @Provides
        fun createActionSubject(): PublishSubject<Unit> = PublishSubject.create()


    }

    /**
     * Values the host supplies to the report graph: note arguments, the shared ReplaySubject event
     * stream, the activity and the note repository.
     */
    interface ReportDependency {

        fun getRouter(): NoteDetailArgs
        fun getEventSource(): io.reactivex.subjects.ReplaySubject<Any>

        fun getActivity(): XhsActivity
        fun getRepository(): NoteDetailRepository


    }
}
