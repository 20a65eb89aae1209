/*
 * Assembles the location-editing screen. build inflates an EditLocationView, creates a new
 * EditLocationController, and builds a Dagger component from the builder's dependency and a Module
 * wrapping that view, controller and activity. It returns an EditLocationLinker carrying all
 * three. Module provides the remote source, activity, user services and a presenter over the same
 * view.
 */
package profile.editlocation

import android.view.LayoutInflater
import android.view.ViewGroup
import app.contacts.upload.UserServicesProvider
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.profile.services.UserServices
import com.lorvodex.matrix.v2.profile.editinformation.editlocation.EditLocationView
import dagger.Provides
import profile.editinfo.repo.EditInfoRemoteSource

class EditLocationBuilder(dependency: Dependency)
    : ViewBuilder<EditLocationView, EditLocationLinker, EditLocationBuilder.Dependency>(dependency) {

    fun build(parentViewGroup: ViewGroup, activity: XhsActivity): EditLocationLinker{
        val view = createView(parentViewGroup)
        val controller = EditLocationController()
        val component =
                DaggerEditLocationComponent.builder()
                        .repositoryModule(dependency)
                        .editLocationModule(EditLocationBuilder.Module(view, controller, activity))
                        .build()
        return EditLocationLinker(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EditLocationView {
        // attachToRoot is false, so adding the view to the parent is left to the caller. The cast
        // throws on any other root type.
        return inflater.inflate(R.layout.matrix_activity_edit_location_layout, parentViewGroup, false) as EditLocationView
    }

    interface Dependency

    interface Component:Injector<EditLocationController>
    {
        /**
         * Member-injects an existing EditInfoRemoteSource, separate from the controller injection.
         */
        fun injectRepositoryMembers(editInfoRemoteSource: EditInfoRemoteSource)

    }


    @dagger.Module
    class Module(view: EditLocationView,
                 controller: EditLocationController,
                 private val activity: XhsActivity) : ViewController<EditLocationView, EditLocationController>(view,controller) {
        @Provides
        fun createEditUpdateInfoRepository(): EditInfoRemoteSource {
            return EditInfoRemoteSource()
        }

        @Provides
        fun activity(): XhsActivity = activity

        /**
         * Delegates to UserServicesProvider on every request instead of holding a reference.
         */
        @Provides
        fun provideUserServices(): UserServices = UserServicesProvider.getUserServices()

        @Provides
        fun presenter(): EditLocationPresenter {
            return EditLocationPresenter(view)
        }
    }

}
