/*
 * Builds the edit school screen the same way. It inflates an EditSchoolView, creates an
 * EditSchoolController and builds a Dagger component from the parent dependency and an
 * EditSchoolModule. The returned linker wraps the view, controller and component. The module's
 * scoped providers give one remote source, activity, user services instance and presenter for each
 * component.
 */
package editschool

import android.view.LayoutInflater
import android.view.ViewGroup
import app.contacts.upload.UserServicesProvider
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import profile.editinfo.repo.EditInfoRemoteSource
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.profile.services.UserServices
import com.lorvodex.matrix.v2.profile.editinformation.editschool.EditSchoolView
import dagger.Component
import dagger.Module
import dagger.Provides

class EditSchoolBuilder(dependency: EditSchoolDependency): ViewBuilder<EditSchoolView, EditSchoolLinker, EditSchoolBuilder.EditSchoolDependency>(dependency) {

    /**
     * The view is created first because the module and presenter need it. The same controller goes
     * into both the module and the linker.
     */
    fun build(parentViewGroup: ViewGroup, activity: XhsActivity): EditSchoolLinker {
        val view = createView(parentViewGroup)
        val controller = EditSchoolController()
        val component = EditSchoolComponentImpl.builder()
                .dependency(dependency)
                .module(EditSchoolModule(view, controller, activity)).build()
        return EditSchoolLinker(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EditSchoolView {
        // attachToRoot is false, so the inflated root itself is returned and cast.
        return inflater.inflate(R.layout.matrix_activity_edit_school_layout, parentViewGroup, false) as EditSchoolView
    }

    @EditSchoolScope
    @Component(dependencies = arrayOf(EditSchoolDependency::class),
            modules = arrayOf(EditSchoolModule::class))
    /**
     * Injects the controller through Injector and also injects an EditInfoRemoteSource.
     */
    interface EditSchoolComponent : Injector<EditSchoolController> {

        /**
         * Fills the injectable fields of an existing EditInfoRemoteSource.
         */
        fun injectRepository(editInfoRemoteSource: EditInfoRemoteSource)
    }

    @Module
    class EditSchoolModule(view: EditSchoolView, controller: EditSchoolController, private val hostActivity: XhsActivity)
        : ViewController<EditSchoolView, EditSchoolController>(view, controller) {

        @EditSchoolScope
        @Provides
        fun createComponent(): EditInfoRemoteSource {
            return EditInfoRemoteSource()
        }

        @Provides
        @EditSchoolScope
        fun activity(): XhsActivity  {
            return hostActivity
        }

        @Provides
        @EditSchoolScope
        fun userServices(): UserServices {
            return UserServicesProvider.getUserServices()
        }

        @Provides
        @EditSchoolScope
        fun presenter(): EditSchoolPresenter  {
            // The presenter wraps the module's view, which is the instance the linker also holds.
            return EditSchoolPresenter(view)
        }
    }

    /**
     * Empty marker interface that a parent implements to supply this builder.
     */
    interface EditSchoolDependency
}
