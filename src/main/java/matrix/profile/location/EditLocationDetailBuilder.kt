/*
 * Builds the location-detail screen. build inflates an EditLocationDetailView, pairs it with a new
 * ProfileLocationController, and passes both, with the activity, into a Dagger component that
 * takes the builder's dependency. Component also extends the dependency interfaces of
 * CurrentLocationBuilder and LocationBuilder, so this component can serve as the parent for those
 * builders. Module supplies a list adapter, two PublishSubjects, a location picker built on the
 * activity, a presenter over the view, and city, province and country strings read from the
 * launching intent.
 */
package matrix.profile.location

import android.view.LayoutInflater
import android.view.ViewGroup
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.profile.editinformation.editlocation.locationdetail.EditLocationDetailView
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import matrix.profile.currentlocation.CurrentLocationBuilder
import profile.location.LocationBuilder
import profile.location.inject.ProfileLocationPicker

class EditLocationDetailBuilder(dependency: Dependency)
    : ViewBuilder<EditLocationDetailView, EditLocationDetailLinker, EditLocationDetailBuilder.Dependency>(dependency) {
    fun build(parentViewGroup: ViewGroup, activity: XhsActivity):EditLocationDetailLinker{
        val view = createView(parentViewGroup)
        val controller = ProfileLocationController()
        val module = Module(view,controller,activity)
        // The view and controller given to Module are the same ones returned in the linker, so the
        // provided presenter wraps the displayed view.
        val component = DaggerEditLocationDetailComponent.builder().dependency(dependency).module(module).build()
        return EditLocationDetailLinker(view,controller,component)
    }
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EditLocationDetailView {
        // attachToRoot is false, so attaching the view is left to the caller. The cast throws if
        // the layout root is a different view type.
        return inflater.inflate(R.layout.matrix_edit_location_detail_layout,parentViewGroup,false) as EditLocationDetailView
    }

    interface Component: Injector<ProfileLocationController>,CurrentLocationBuilder.CurrentLocationDependency,LocationBuilder.LocationDependency{
        /**
         * Member-injects an existing ProfileLocationPicker, apart from the controller injection.
         */
        fun injectRepository(profileLocationPicker: ProfileLocationPicker)
    }
    interface Dependency
    @dagger.Module
    class Module(view:EditLocationDetailView,controller:ProfileLocationController,private val activity:XhsActivity):ViewController<EditLocationDetailView,ProfileLocationController>(view,controller){
        @Provides
        fun activity():XhsActivity = activity

        @Provides
        fun adapter():MultiTypeAdapter{
            return MultiTypeAdapter()
        }

        @Provides
        fun createObjectSubject(): PublishSubject<Any> {
            return PublishSubject.create()
        }

        @Provides
        fun createActionSubject(): PublishSubject<Unit> {
            return PublishSubject.create()
        }

        @Provides
        fun repository():ProfileLocationPicker{
            // Built on the same activity that Module holds, reached through activity().
            return ProfileLocationPicker(activity())
        }

        @Provides
        fun presenter():EditLocationDetailPresenter{
            return EditLocationDetailPresenter(view)
        }
        @Provides
        fun getCity(): String {
            // A missing extra yields "" instead of null. For example, an intent without "city"
            // provides "".
            return activity().intent.getStringExtra("city")?:""
        }

        @Provides
        fun getProvince(): String {
            return activity().intent.getStringExtra("province")?:""
        }

        @Provides
        fun getCountry(): String {
            return activity().intent.getStringExtra("country")?:""
        }

    }
}
