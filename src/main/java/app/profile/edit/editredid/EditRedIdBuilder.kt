/*
 * Assembles the red ID editing screen. build inflates the view, creates a new controller, and
 * hands both, together with the activity, to a generated component whose module supplies the
 * presenter, user services, activity and remote source. The returned link builder holds that same
 * view, controller and component, so the caller attaches everything through it.
 */
package app.profile.edit.editredid

import android.view.LayoutInflater
import android.view.ViewGroup
import app.contacts.upload.UserServicesProvider
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.profile.services.UserServices
import com.lorvodex.matrix.v2.profile.editinformation.editredid.EditNewRedIdView
import profile.editinfo.repo.EditInfoRemoteSource
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class EditRedIdBuilder(dependency: EditRedIdBuilder.EditRedIdDependency) : ViewBuilder<EditNewRedIdView, EditNewRedIdLinkBuilder, EditRedIdBuilder.EditRedIdDependency>(dependency) {
    interface EditRedIdDependency

    /**
     * Each call makes a new view, controller and component. Calling it twice gives two independent
     * screens rather than sharing one.
     */
    fun build(parentViewGroup: ViewGroup, activity: XhsActivity):  EditNewRedIdLinkBuilder {
        val view = this.createView(parentViewGroup)
        val controller  = EditRedIdController()
        // The module gets the same view and controller instances that are returned in EditNewRedIdLinkBuilder,
        // so injected members refer to what is on screen.
        val component =  DaggerEditRedIdComponent.builder().dependency(getDependency()).editRedIdModule(EditRedIdModule(view, controller, activity)).build()
        return EditNewRedIdLinkBuilder(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EditNewRedIdView {
        // Passing false keeps the inflated layout detached from parentViewGroup; the cast fails if
        // the layout root is not an EditNewRedIdView.
        val view = inflater.inflate(R.layout.matrix_activity_new_red_id_layout, parentViewGroup, false)
        return view as EditNewRedIdView
    }

    /**
     * Besides injecting the controller, the component exposes a separate injection entry for an
     * EditInfoRemoteSource.
     */
    interface EditRedIdComponent : Injector<EditRedIdController> {
        fun injectRepository(editInfoRemoteSource: EditInfoRemoteSource)
    }

    /**
     * The view and controller go to the ViewController base; only the activity is kept here as a
     * field.
     */
    class EditRedIdModule(view: EditNewRedIdView, controller: EditRedIdController, private val activity: XhsActivity) : ViewController<EditNewRedIdView, EditRedIdController>(view, controller) {
        fun presenter(): EditNewRedIdPresenter {
            // Each call builds a new presenter around the module's view.
            return EditNewRedIdPresenter(view)
        }

        fun provideUserServices(): UserServices {
            return UserServicesProvider.getUserServices()
        }

        fun activity(): XhsActivity {
            return activity
        }

        fun provideUpdateInfoRepository(): EditInfoRemoteSource {
            // Each call returns a new EditInfoRemoteSource with no shared state.
            return EditInfoRemoteSource()
        }

    }
}
