/*
 * Assembles the description-edit screen in the same order: inflate the view, create an
 * EditDescriptionController, build a Dagger component from the parent dependency and a
 * DescriptionModule, and wrap all three in an EditDescriptionLinker. Unlike the birthday screen,
 * build takes no edit info; the controller reads it from the activity's intent instead. The module
 * supplies the host activity, a fresh remote source for saving, user services and a presenter
 * built over the inflated view.
 */
package app.profile.editdescription

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.profile.services.UserServices
import com.lorvodex.matrix.v2.profile.editinformation.editdescription.EditDescriptionView
import app.contacts.upload.UserServicesProvider
import profile.editinfo.repo.EditInfoRemoteSource
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class EditDescriptionBuilder(dependency: EditDescriptionBuilder.Dependency) :
    ViewBuilder<EditDescriptionView, EditDescriptionLinker, EditDescriptionBuilder.Dependency>(dependency) {

    fun build(viewGroup: ViewGroup, activity: XhsActivity): EditDescriptionLinker {
        val view = createView(viewGroup)
        val controller = EditDescriptionController()
        val component = DaggerEditDescriptionComponent.builder()
            .parentComponent(getDependency())
            .module(EditDescriptionBuilder.DescriptionModule(view, controller, activity))
            .build()
        return EditDescriptionLinker(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): EditDescriptionView {
        // The view is not attached to the parent here. A layout root that is not an
        // EditDescriptionView makes the cast throw.
        return inflater.inflate(
            R.layout.matrix_activity_edit_description_layout,
            parent,
            false
        ) as EditDescriptionView
    }

    /**
     * Besides injecting the controller, the component can also inject an EditInfoRemoteSource
     * passed to injectRemoteSource.
     */
    interface Component : Injector<EditDescriptionController> {
        fun injectRemoteSource(repository: EditInfoRemoteSource)
    }

    interface Dependency

    class DescriptionModule(
        view: EditDescriptionView,
        controller: EditDescriptionController,
        private val hostActivity: XhsActivity
    ) :
        ViewController<EditDescriptionView, EditDescriptionController>(view, controller) {

        fun createRepository(): EditInfoRemoteSource = EditInfoRemoteSource()

        fun activity(): XhsActivity = hostActivity

        fun getUserServices(): UserServices = UserServicesProvider.getUserServices()

        fun presenter(): EditDescriptionPresenter = EditDescriptionPresenter(view)
    }
}
