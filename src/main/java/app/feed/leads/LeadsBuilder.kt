/*
 * Puts the leads dialog together. build creates the view and a new LeadsController, then passes
 * both, along with the caller's dialog, context, note and position, into LeadsModule. It builds
 * the component from that module and returns all three in LeadsControllerBuilder. The module hands
 * the caller's values back unchanged, while its data source, presenter and model are new objects
 * on every call.
 */
package app.feed.leads

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvodex.matrix.R
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.v2.nns.leads.LeadsDialog
import com.lorvodex.matrix.v2.nns.leads.LeadsModel
import com.lorvodex.matrix.v2.nns.leads.LeadsView
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class LeadsBuilder : ViewBuilder<LeadsView, LeadsControllerBuilder, Unit>(Unit) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): LeadsView {
        // Inflated without attaching to the parent; the cast throws if the layout root is not a
        // LeadsView.
        return inflater.inflate(R.layout.matrix_dialog_nns_leads, parentViewGroup, false) as LeadsView
    }

    fun build(
        parentViewGroup: ViewGroup,
        dialog: LeadsDialog,
        context: Context,
        noteFeed: NoteFeed,
        notePosition: String
    ): LeadsControllerBuilder {
        val view = createView(parentViewGroup)
        val controller = LeadsController()
        val component = DaggerLeadsComponentImpl.builder()
            .setModule(LeadsModule(view, controller, dialog, context, noteFeed, notePosition))
            .build()
        // The view and controller given here are the same instances placed in the module, so the
        // wrapper and the component share them.
        return LeadsControllerBuilder(view, controller, component)
    }

    interface LeadsComponent :
        Injector<LeadsController> {
        /**
         * Injects into a LeadsDataSource created elsewhere, in addition to the controller
         * injection that comes from Injector.
         */
        fun injectRepository(dataSource: LeadsDataSource)
    }

    class LeadsModule(
        view: LeadsView,
        controller: LeadsController,
        val dialog: LeadsDialog,
        val context: Context,
        val noteFeed: NoteFeed,
        val notePosition: String
    ) : ViewController<LeadsView, LeadsController>(view, controller) {




        fun provideDialog(): LeadsDialog {
            return dialog
        }

        fun provideContext(): Context {
            return context
        }

        fun topNoteFeed(): NoteFeed {
            return noteFeed
        }

        fun topRepo(): LeadsDataSource {
            return LeadsDataSource()
        }

        fun presenter(): LeadsPresenter {
            return LeadsPresenter(view)
        }

        fun topNotePosition(): String {
            return notePosition
        }

        fun topUIField(): LeadsModel {
            return LeadsModel()
        }
    }
}
