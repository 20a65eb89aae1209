/*
 * Assembles the birthday-edit screen from a parent view group, a host activity and the edit info
 * to show. build inflates the view and creates the controller. It then builds a Dagger component
 * from the parent dependency plus a BirthdayModule that holds the view, controller, activity and
 * edit info, and returns a linker tying view, controller and component together. The controller's
 * collaborators come from the module: the host activity, the edit info, a remote source, user
 * services and a presenter over the inflated view.
 */
package app.profile.editbirthday

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.profile.services.UserServices
import com.lorvodex.matrix.v2.profile.editinformation.editbirthday.EditNewBirthdayView
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditCommonInfo
import app.contacts.upload.UserServicesProvider
import profile.editinfo.repo.EditInfoRemoteSource
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class EditBirthdayBuilder(dependency: EditBirthdayBuilder.Dependency) :
    ViewBuilder<EditNewBirthdayView, EditBirthdayLinker, EditBirthdayBuilder.Dependency>(dependency) {

    /**
     * The view and the controller must exist before the module is built, because the module's
     * constructor takes both.
     */
    fun build(viewGroup: ViewGroup, activity: XhsActivity, editCommonInfo: EditCommonInfo): EditBirthdayLinker {
        val view = createView(viewGroup)
        val controller = EditBirthdayController()
        val component = DaggerEditBirthdayComponent.builder()
            .dependency(getDependency())
            .birthdayModule(EditBirthdayBuilder.BirthdayModule(view, controller, activity, editCommonInfo))
            .build()
        return EditBirthdayLinker(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): EditNewBirthdayView {
        // The view is inflated with attachToRoot false, so the parent only lends layout params.
        // The cast throws if the layout's root is not an EditNewBirthdayView.
        return inflater.inflate(R.layout.matrix_activity_edit_new_birthday, parent, false) as EditNewBirthdayView
    }

    interface Component : Injector<EditBirthdayController> {
        fun injectRepository(repository: EditInfoRemoteSource)
    }

    interface Dependency

    class BirthdayModule(
        view: EditNewBirthdayView,
        controller: EditBirthdayController,
        private val hostActivity: XhsActivity,
        private val editCommonInfo: EditCommonInfo
    ) :
        ViewController<EditNewBirthdayView, EditBirthdayController>(view, controller) {

        fun getEditCommonInfo(): EditCommonInfo = editCommonInfo

        fun activity(): XhsActivity = hostActivity

        /**
         * Returns a new EditInfoRemoteSource on every call rather than a shared one.
         */
        fun createRepository(): EditInfoRemoteSource = EditInfoRemoteSource()

        fun getUserServices(): UserServices = UserServicesProvider.getUserServices()

        fun presenter(): EditBirthdayPresenter = EditBirthdayPresenter(view)
    }
}
