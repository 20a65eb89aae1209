/*
 * Assembles the gender-editing screen. build inflates an EditGenderView, creates a new
 * EditGenderController, wraps both and the activity in Module, and builds a Dagger component from
 * the builder's dependency plus that Module. It returns an EditGenderRouter that holds the view,
 * controller and component. Module supplies the remote source, activity, user services and a
 * presenter over the same view.
 */
package profile.editgender

import android.view.LayoutInflater
import android.view.ViewGroup
import app.contacts.upload.UserServicesProvider
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.profile.services.UserServices
import com.lorvodex.matrix.v2.profile.editinformation.editgender.EditGenderView
import dagger.Provides
import profile.editinfo.repo.EditInfoRemoteSource

class EditGenderBuilder(dependency: Dependency)
    : ViewBuilder<EditGenderView, EditGenderRouter, EditGenderBuilder.Dependency>(dependency) {
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EditGenderView {
        // The view is inflated without attaching it to parentViewGroup. The cast throws if the
        // layout root is not an EditGenderView.
        return inflater.inflate(R.layout.matrix_activity_new_gender_layout, parentViewGroup, false) as EditGenderView
    }

    fun build(parentViewGroup:ViewGroup,activity:XhsActivity) : EditGenderRouter {
        val view = createView(parentViewGroup)
        val controller = EditGenderController()
        val module = Module(view,controller,activity)
        // dataModule receives the Dependency and viewModule receives the Module, so the
        // component's bindings come from both.
        val component = DaggerEditGenderComponent.builder().dataModule(dependency).viewModule(module).build()
        return EditGenderRouter(view,controller,component)
    }
    interface Dependency
    interface Component:Injector<EditGenderController>{
        /**
         * Member-injects an existing EditInfoRemoteSource, apart from the controller injection
         * inherited from Injector.
         */
        fun inject(editInfoRemoteSource:EditInfoRemoteSource)
    }
    @dagger.Module
    class Module(view:EditGenderView,controller:EditGenderController,private val activity:XhsActivity) : ViewController<EditGenderView,EditGenderController>(view,controller){
        @Provides
        fun createEditUpdateInfoRepository():EditInfoRemoteSource{
            // Nothing is cached here, so each call creates a new remote source.
            return EditInfoRemoteSource()
        }

        @Provides
        fun activity():XhsActivity = activity

        @Provides
        fun provideUserServices(): UserServices = UserServicesProvider.getUserServices()

        @Provides
        fun presenter():EditGenderPresenter{
            return EditGenderPresenter(view)
        }
    }
}
