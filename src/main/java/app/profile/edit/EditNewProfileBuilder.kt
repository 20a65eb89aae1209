/*
 * Builds the profile editing screen: build inflates an EditNewProfileView, creates an
 * EditNewProfileController, and builds the component from the caller's EditNewProfileDependencies
 * plus EditNewProfileModule, returning all three in an EditNewProfileRouter. The module carries
 * the activity and the isEditable flag, and within the module only createEditOptions reads the
 * flag. EditProfileInjector extends the dependency interfaces of EditInfoRouter, AvatarBuilder and
 * EditCoverController, so one component can stand as their dependency while also injecting the
 * controller and the loader.
 */
package app.profile.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import app.contacts.upload.UserServicesProvider
import app.profile.editinfo.page.EditInfoRouter
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.profile.services.UserServices
import com.lorvodex.matrix.v2.profile.editinformation.EditNewProfileView
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import editprofile.avatar.AvatarBuilder
import profile.editcover.inject.EditCoverController
import profile.editinfo.repo.EditInfoListLoader
import profile.repo.UserRepository
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class EditNewProfileBuilder(dependency: EditNewProfileDependencies) :
    ViewBuilder<EditNewProfileView, EditNewProfileRouter, 
    EditNewProfileBuilder.EditNewProfileDependencies>(dependency) {

    /**
     * isEditable is fixed for each build; a different value needs a new module and component.
     */
    fun build(parentViewGroup: ViewGroup, activity: XhsActivity, isEditable: Boolean): EditNewProfileRouter {
        val view = createView(parentViewGroup)
        val controller = EditNewProfileController()
        val component = EditProfileComponentImpl.builder()
                .setDependency(dependency)
                .setModule(EditNewProfileModule(view, controller, activity, isEditable))
                .build()

        return EditNewProfileRouter(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EditNewProfileView {
        // The cast requires the layout root to be an EditNewProfileView; the caller attaches the
        // view.
        return inflater.inflate(R.layout.matrix_activity_edit_new_profile, parentViewGroup, false) as EditNewProfileView
    }

    interface EditProfileInjector : Injector<EditNewProfileController>,
        EditInfoRouter.Dependency,
        AvatarBuilder.AvatarDependency,
        EditCoverController.EditCoverDependency {
        /**
         * This is in addition to Injector<EditNewProfileController>, so the component can also
         * inject an EditInfoListLoader instance.
         */
        fun inject(loader: EditInfoListLoader)
    }

    /**
     * It declares no members, so the component can read nothing through this interface itself.
     */
    interface EditNewProfileDependencies {
    }

    class EditNewProfileModule(view: EditNewProfileView, controller: EditNewProfileController,
                               val activity: XhsActivity, val isEditable: Boolean) : ViewController<EditNewProfileView, EditNewProfileController>(view, controller) {
        fun createEditOptions(): EditInfoListLoader {
            // Each call builds a new loader carrying the module's editable flag.
            return EditInfoListLoader(isEditable)
        }

        fun activity(): XhsActivity {
            return activity
        }

        fun adapter(): MultiTypeAdapter {
            return MultiTypeAdapter()
        }

        fun createStateSubject(): BehaviorSubject<Boolean> {
            // Created with no initial value, so subscribers receive nothing until the first
            // Boolean and afterwards get the latest one on subscribing.
            return BehaviorSubject.create<Boolean>()
        }

        fun createEventSubject(): PublishSubject<Any>{
            // Each call makes a new subject, which delivers only the events emitted after a
            // subscriber joins.
            return PublishSubject.create<Any>()
        }

        fun createTrackingHelper():UserRepository{
            return UserRepository()
        }

        fun getUserServices(): UserServices {
            // Services come from UserServicesProvider, not from XhsApi as in the other modules.
            return UserServicesProvider.getUserServices()
        }

        fun presenter(): EditNewProfilePresenter {
            return EditNewProfilePresenter(view)
        }
    }
}
