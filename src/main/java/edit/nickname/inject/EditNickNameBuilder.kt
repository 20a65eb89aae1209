/*
 * Assembles the nickname-editing screen. build inflates an EditNewNameView, creates a new
 * EditNickNameController, and feeds both, with the hosting activity, into a Dagger component that
 * also takes the builder's dependency. It returns an EditNicknameLinker holding all three. Module
 * gives the component its remote source, activity, user services and a presenter that wraps the
 * same view, so whatever the controller gets injected comes from a single build call.
 */
package edit.nickname.inject

import android.view.LayoutInflater
import android.view.ViewGroup
import app.contacts.upload.UserServicesProvider
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.profile.services.UserServices
import com.lorvodex.matrix.v2.profile.editinformation.editnickname.EditNewNameView
import dagger.Provides
import profile.editinfo.repo.EditInfoRemoteSource

class EditNickNameBuilder(dependency: Dependency)
    :ViewBuilder<EditNewNameView, EditNicknameLinker, EditNickNameBuilder.Dependency>(dependency){
    fun build(parentViewGroup: ViewGroup,activity: XhsActivity):EditNicknameLinker{
        val editNewNameView = createView(parentViewGroup)
        val editNickNameController = EditNickNameController()
        // Module gets the same view and controller that go into the linker, so the presenter
        // Module provides acts on the view the linker exposes.
        val component = DaggerEditNicknameComponent.builder().parentComponent(dependency).module(Module(editNewNameView,editNickNameController,activity)).build()
        return  EditNicknameLinker(editNewNameView,editNickNameController,component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EditNewNameView {
        // attachToRoot is false, so the caller decides when the view joins parentViewGroup. The
        // cast throws if the layout root is not an EditNewNameView.
        return inflater.inflate(R.layout.matrix_activity_new_nickname_edit,parentViewGroup,false) as EditNewNameView
    }

    interface Dependency
     interface  Component:Injector<EditNickNameController>{
        /**
         * Member-injects an EditInfoRemoteSource, apart from the controller injection inherited
         * from Injector.
         */
        fun injectRemoteSource(editInfoRemoteSource:EditInfoRemoteSource)
    }
    @dagger.Module
    class Module(view:EditNewNameView,controller:EditNickNameController,private val activity:XhsActivity) : ViewController<EditNewNameView,EditNickNameController>(view,controller){
        @Provides
        fun createEditUpdateInfoRepository():EditInfoRemoteSource{
            return EditInfoRemoteSource()
        }

        @Provides
        fun activity():XhsActivity = activity

        @Provides
        fun provideUserServices(): UserServices = UserServicesProvider.getUserServices()

        @Provides
        fun presenter():EditNicknamePresenter{
            return EditNicknamePresenter(view)
        }
    }

}
