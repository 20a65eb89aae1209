/*
 * Builds the confirm-follow-author screen. createRouter inflates the view, creates a fresh
 * controller and builds a Dagger component from the parent's dependency plus a scope module that
 * carries the view, controller, host dialog and dislike data. It then returns a router that holds
 * the view, controller and component. The nested interfaces declare what the component injects and
 * what the parent must supply.
 */
package app.matrix.confirmfollowauthor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.lorvodex.entities.BaseUserBean
import com.lorvodex.matrix.R
import com.lorvodex.matrix.telmero.unfollow.UnFollowAuthorView
import com.lorvodex.matrix.notedetail.NoteDetailService
import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean
import com.lorvodex.matrix.v2.base.MatrixDialog
import com.lorvodex.net.api.XhsApi
import dislike.request.ConfirmFollowEventSource
import dislike.request.DislikeRequestData
import io.reactivex.subjects.PublishSubject
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class ConfirmIsFollowAuthorBuilder(dependency: ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorDependency) : ViewBuilder<UnFollowAuthorView, ConfirmFollowAuthorRouter, ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorDependency>(dependency) {
    /**
     * The view is created before the component is built because the scope module takes it. Each
     * call produces a new view, controller and component, so nothing is shared between two
     * routers.
     */
    fun createRouter(parentViewGroup: ViewGroup, dialog: MatrixDialog, dislikeBean: DislikeBean): ConfirmFollowAuthorRouter {
        val view = createView(parentViewGroup)
        val controller = ConfirmFollowAuthorController()
        // The scope module is the only path by which the dialog and the DislikeBean reach the
        // injected graph.
        val component = DaggerConfirmFollowComponent.builder().setDependency(dependency).setDialogModule(ConfirmFollowAuthorScope(view, controller, dialog, dislikeBean)).build()
        return ConfirmFollowAuthorRouter(view, controller, component);
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): UnFollowAuthorView {
        // The view is inflated with attachToRoot false, so the router's owner is responsible for
        // adding it. The cast throws if the layout's root is not an UnFollowAuthorView.
        return inflater.inflate(R.layout.matrix_confirm_is_follow_author_view, parentViewGroup, false) as UnFollowAuthorView
    }

    class ConfirmFollowAuthorScope(view: UnFollowAuthorView, controller: ConfirmFollowAuthorController, val dialog: MatrixDialog, val dislikeBean: DislikeBean) : ViewController<UnFollowAuthorView, ConfirmFollowAuthorController>(view, controller) {
        fun presenter() = ConfirmFollowAuthorPresenter(view)

        /**
         * Each call asks XhsApi for a new NoteDetailService rather than reusing one.
         */
        fun getNoteDetailService(): NoteDetailService {
            return XhsApi.createService(NoteDetailService::class.java)
        }
    }

    interface ConfirmFollowAuthorComponent : Injector<ConfirmFollowAuthorController>


    /**
     * The parent scope implements this interface. Its members are the inputs the component can
     * hand to the controller.
     */
    interface ConfirmFollowAuthorDependency {
        fun activity(): AppCompatActivity
        val followEvents: PublishSubject<Unit>
        val currentUser: BaseUserBean?
        val dataSource: DislikeRequestData
        val eventSource: ConfirmFollowEventSource

    }
}
