/*
 * Builds the report screen: it inflates a LinearLayout, pairs it with a new ReportController,
 * wraps the host activity in a ReportInteractor, and feeds that interactor plus the outer
 * dependency into a generated component. All of these are returned inside a
 * ReportContentPresenter. The interactor reads intent extras at call time and hands out one shared
 * PublishSubject under three names.
 */
package app.explore.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import matrix.report.evidence.ImageEvidenceBuilder
import matrix.report.evidence.InfringementEvidenceBuilder
import matrix.report.evidence.TextEvidenceBuilder
import report.upload.ReportRepo
import app.report.select.ReportSelectBuilder
import com.app.matrix.explorefeed.utils.RequestUUIDUtil
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import io.reactivex.subjects.PublishSubject

class ReportBuilder(dependency: ReportDependency) : ViewBuilder<LinearLayout, ReportContentPresenter, ReportBuilder.ReportDependency>(dependency) {

    /**
     * Each call creates a fresh view, controller, interactor and component, so nothing is reused
     * between calls.
     */
    fun build(parentViewGroup: ViewGroup, activity: com.lorvodex.foundation.framework.v2.XhsActivity): ReportContentPresenter {
        val rootView = createView(parentViewGroup)
        val controller = ReportController()

        val interactor = ReportInteractor(rootView, controller, activity)

        // The interactor is set as the module, so the component draws on the interactor's members
        // alongside the dependency.
        val componentBuilder = DaggerExploreComponent.builder()
            .setComponent(dependency)
            .setModule(interactor)
        val component = componentBuilder.build()

        return ReportContentPresenter(rootView, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): LinearLayout {
        // attachToRoot is false, so the parent only supplies layout params; the cast fails if the
        // layout's root is not a LinearLayout.
        return inflater.inflate(R.layout.matrix_activity_new_report, parentViewGroup, false) as LinearLayout
    }

    /**
     * Because it extends the four child builders' dependency interfaces, a ReportComponent can be
     * passed directly as the dependency of those builders.
     */
    interface ReportComponent : Injector<ReportController>,
            ReportSelectBuilder.ReportSelectDependency,
            TextEvidenceBuilder.TextEvidenceDependency,
            ImageEvidenceBuilder.ImageEvidenceDependency,
            InfringementEvidenceBuilder.InfringementEvidenceDependency {

    }

    class ReportInteractor(rootView: LinearLayout, controller: ReportController, private val hostActivity: com.lorvodex.foundation.framework.v2.XhsActivity) : ViewController<LinearLayout, ReportController>(rootView, controller) {
        /**
         * eventSubject, subjectInstance and sharedSubject all return this one subject, while
         * createSubject makes a separate new one on every call.
         */
        private val subject = PublishSubject.create<Any>()

        /**
         * Read from the intent on every access, and 0 when the extra is absent.
         */
        val channelTabIndex: Int
            get() = hostActivity.intent.getIntExtra("channel_tab_index", 0)

        fun activity(): com.lorvodex.foundation.framework.v2.XhsActivity {
            return hostActivity
        }

        fun getContext(): Context {
            return hostActivity
        }

        val eventSubject: PublishSubject<Any>
            get() = subject

        val subjectInstance: PublishSubject<Any>
            get() = subject

        fun getId(): String {
            return hostActivity.intent.getStringExtra("id") ?: ""
        }

        fun createTracker(): ReportRepo {
            return ReportRepo()
        }

        fun createSubject(): PublishSubject<Any> {
            return PublishSubject.create<Any>()
        }

        // Falls back to a freshly generated id when no target id was passed in.
        fun getTargetIdOrGenerate(): String {
            // The extra is read again on each call, so with no target_id every call generates a
            // different id.
            var receiveId = hostActivity.intent.getStringExtra("target_id")
            if (receiveId.isNullOrEmpty()) {
                receiveId = RequestUUIDUtil.generateNewUUID()
            }
            return receiveId
        }

        val sharedSubject: PublishSubject<Any>
            get() = subject

        /**
         * Wraps the interactor's root view in a new ReportView on each call.
         */
        fun presenter(): ReportView {
            return ReportView(view)
        }
    }

    interface ReportDependency
}
