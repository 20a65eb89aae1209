/*
 * Wires up the manage-collection screen. The module provides two `MultiTypeAdapter` bindings and
 * two `String` bindings, telling each pair apart with `@Named` qualifiers ("header" and
 * "collection_name"). It also provides a presenter, binders, the `CollectionService` and a
 * `ManageCollectionDataManager` bound to the activity. The component injects the controller and
 * also offers members injection for a presenter and a data manager created elsewhere. Both text
 * values come from intent extras and fall back to an empty string.
 */
package app.collection.manage

import android.view.LayoutInflater
import android.view.ViewGroup
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import collection.inject.binder.EmptyItemBinder
import matrix.collection.manage.adapter.CollectionManageAdapter
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.collection.CollectionService
import com.lorvodex.matrix.v2.collection.manage.ManageCollectionView
import com.lorvodex.net.api.XhsApi
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * Builds the manage-collection screen. It returns a ManageCollectionLinker, which pairs the view
 * and controller with the component, the same way the linker is built in the other two builders.
 */
class ManageCollectionBuilder : ViewBuilder<ManageCollectionView, ManageCollectionLinker, Unit>(Unit) {

    /**
     * The cast requires the root of `matrix_collection_manage_note_list` to be a
     * `ManageCollectionView`.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ManageCollectionView {
        return inflater.inflate(R.layout.matrix_collection_manage_note_list, parentViewGroup, false) as ManageCollectionView
    }

    fun build(parentViewGroup:ViewGroup, activity: XhsActivity):ManageCollectionLinker{
        // The view is created first because the module passes it to `ViewController`.
        val view = createView(parentViewGroup)
        val controller= ManageCollectionController()
        // The generated class name follows the nested interface `CollectionComponent`, not the
        // builder's own name.
        val comp = DaggerManageCollectionBuilder_CollectionComponent.builder()
            .manageCollectionModule(ManageCollectionModule(view, controller, activity))
            .build()
        return ManageCollectionLinker(view, controller, comp)
    }
    @Module
    class ManageCollectionModule(view: ManageCollectionView, controller: ManageCollectionController, private val activity: XhsActivity) : ViewController<ManageCollectionView, ManageCollectionController>(view, controller){

        @Provides
        public fun presenter(): ManageCollectionPresenter {
            // The presenter wraps the inherited `view` field, which is the same view the linker
            // holds.
            return ManageCollectionPresenter(view)
        }
        
        @Provides
        public fun getAdapter(): MultiTypeAdapter {
            // The unqualified list adapter; injection points without `@Named("header")` receive
            // this one.
            return MultiTypeAdapter()
        }

        @Provides
        public fun getAdapterStore(): EmptyItemBinder {
            // A new `EmptyItemBinder` per request.
            return EmptyItemBinder()
        }

        @Provides
        public fun getItemStore(): CollectionManageAdapter {
            // A new `CollectionManageAdapter` per request.
            return CollectionManageAdapter()
        }

        /**
         * Same type as getAdapter; the qualifier lets Dagger tell the header adapter from the list
         * adapter.
         */
        @Provides
        @Named("header")
        public fun getHeaderAdapter(): MultiTypeAdapter {
            return MultiTypeAdapter()
        }

        /**
         * This returns an unqualified String, getCollectionName a qualified one, and a missing
         * extra gives "".
         */
        @Provides
        public fun getCollectionId():String{
            return activity.intent.getStringExtra("collection_id") ?:""
        }

        @Provides
        public fun activity():XhsActivity{
            return activity
        }

        @Provides
        @Named("collection_name")
        public fun getCollectionName():String{
            // Only injection points annotated `@Named("collection_name")` receive this value; the
            // unqualified `String` stays the id.
            return activity.intent.getStringExtra("collection_name") ?:""
        }

        @Provides
        public fun getLinker(): ManageCollectionDataManager {
            // Each request builds a new data manager around the activity, since the provider is
            // unscoped.
            return ManageCollectionDataManager(activity)
        }

        @Provides
        public fun getService(): CollectionService {
            // The fully qualified class is the same `CollectionService` that is imported above.
            return XhsApi.getEdithApiService(com.lorvodex.matrix.v2.collection.CollectionService::class.java)
        }
    }
    @Component(modules = [ManageCollectionModule::class])
    interface CollectionComponent : Injector<ManageCollectionController> {
        /**
         * Members injection for a presenter or data manager instance the caller already holds.
         */
        public fun injectPresenter(presenter: ManageCollectionPresenter)
        public fun injectLinker(presenter: ManageCollectionDataManager)
    }
}
