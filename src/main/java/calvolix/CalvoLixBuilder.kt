/*
 * Builds the school search screen. It inflates a CalvoLixView, creates a SchoolSearchController
 * and assembles a Dagger component from the parent dependency and a module that holds the view,
 * controller and host activity. The returned router wraps the same view, controller and component.
 * Every provider in the module is scoped, so each object is created once for each component
 * instance. The component injects the controller and can serve as the dependency for
 * SelectSchoolBuilder.
 */
package calvolix

import android.view.LayoutInflater
import android.view.ViewGroup
import app.contacts.upload.UserServicesProvider
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import profile.editschool.selectschool.inject.SelectSchoolBuilder
import profile.editschool.selectschool.model.SchoolSearchModel
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.profile.services.UserServices
import com.lorvodex.matrix.v2.profile.editinformation.editschool.calvolix.CalvoLixView
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import dagger.Component
import dagger.Module
import dagger.Provides

class CalvoLixBuilder(dependency: CalvoLixDependency): ViewBuilder<CalvoLixView, SelectSchoolRouter, CalvoLixBuilder.CalvoLixDependency>(dependency) {
    /**
     * The view must exist before the module is built, since the module and its presenter wrap it.
     * The one controller instance is passed to both the module and the router.
     */
    fun build(parentViewGroup: ViewGroup, activity: XhsActivity): SelectSchoolRouter {
        val view = createView(parentViewGroup)
        val controller = SchoolSearchController()
        val component = EditSchoolComponent.builder()
                .setComponent(dependency)
                .setModule(CalvoLixModule(view, controller, activity)).build()
        return SelectSchoolRouter(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CalvoLixView {
        // attachToRoot is false so the result is the inflated view itself, matching the
        // CalvoLixView cast.
        return inflater.inflate(R.layout.matrix_activity_edit_select_school_layout, parentViewGroup, false) as CalvoLixView
    }

    /**
     * Extending SelectSchoolDependency lets this component be handed straight to a child
     * SelectSchoolBuilder.
     */
    @CalvoLixScope
    @Component(dependencies = arrayOf(CalvoLixDependency::class), modules = arrayOf(CalvoLixModule::class))
    interface CalvoLixComponent : Injector<SchoolSearchController>, SelectSchoolBuilder.SelectSchoolDependency {

        /**
         * Fills the injectable fields of an already created SchoolSearchModel.
         */
        fun inject(editInfoRemoteSource: SchoolSearchModel)
    }

    /**
     * Inherits the view and controller from ViewController, which is how presenter() can reach the
     * view.
     */
    @Module
    class CalvoLixModule(view: CalvoLixView, controller: SchoolSearchController, private val hostActivity: XhsActivity)
        : ViewController<CalvoLixView, SchoolSearchController>(view, controller) {

        @CalvoLixScope
        @Provides
        fun createModel(): SchoolSearchModel {
            return SchoolSearchModel()
        }

        @Provides
        @CalvoLixScope
        fun activity(): XhsActivity  {
            return hostActivity
        }

        @Provides
        @CalvoLixScope
        fun adapter(): MultiTypeAdapter {
            return MultiTypeAdapter()
        }

        @Provides
        @CalvoLixScope
        fun userServices(): UserServices {
            // The services are fetched from UserServicesProvider once, then reused within the
            // component.
            return UserServicesProvider.getUserServices()
        }

        @Provides
        @CalvoLixScope
        fun presenter(): SelectSchoolViewWrapper  {
            // Wraps the same inflated view the router holds.
            return SelectSchoolViewWrapper(view)
        }
    }

    /**
     * Empty marker, so any implementing parent can build this screen.
     */
    interface CalvoLixDependency
}
