/*
 * Wires up the create/edit collection screen. `build` inflates the view, creates a
 * `CollectionEditController`, and builds a Dagger component from a module that holds the view, the
 * controller and the host activity. It returns all three wrapped in a `CollectionEditLinker`. The
 * module reads the collection id and source from the activity's intent extras and uses an empty
 * string when either is missing. It also supplies a repository, a network service and a presenter,
 * each created fresh on every request because no provider is scoped.
 */
package app.collection.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import app.portfolio.tracking.CollectionRepository
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.collection.CollectionService
import com.lorvodex.matrix.v2.collection.create.CreateCollectionView
import com.lorvodex.net.api.XhsApi
import dagger.Component
import dagger.Module
import dagger.Provides

class CreateCollectionBuilder : ViewBuilder<CreateCollectionView, CollectionEditLinker, Unit>(Unit) {


    /**
     * `attachToRoot` is false, so the parent only supplies layout params. The cast fails with a
     * `ClassCastException` if the layout root is not a `CreateCollectionView`.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CreateCollectionView {
        return inflater.inflate(R.layout.matrix_activity_create_collection, parentViewGroup, false) as CreateCollectionView
    }


    fun build(parentViewGroup : ViewGroup, activity: XhsActivity): CollectionEditLinker {
        // The view has to exist before the module is built, because the module hands it to
        // `ViewController` and to the presenter.
        val view = createView(parentViewGroup)
        val controller= CollectionEditController()
        val comp = DaggerCreateCollectionBuilder_CreateCollectionComponent.builder()
            .createCollectionModule(CreateCollectionModule(view=view, controller = controller, activity = activity))
            .build()
        return CollectionEditLinker(view, controller, comp)
    }

    
    @Component(modules = [CreateCollectionModule::class])
    interface CreateCollectionComponent : Injector<CollectionEditController> {

        /**
         * Members-injection method: fills the injectable fields of a `CollectionRepository`
         * instance the caller passes in.
         */
        public fun injectRepository(linker: CollectionRepository)
    }

    @Module
    class CreateCollectionModule(view: CreateCollectionView, controller: CollectionEditController, private val activity: XhsActivity) :
        ViewController<CreateCollectionView, CollectionEditController>(view, controller) {
        @Provides
        public fun getCollectionId():String{
           // `getStringExtra` returns null when the extra is absent, so the elvis operator turns
           // that into an empty id.
           return activity.intent.getStringExtra("collection_id") ?:""
        }

        @Provides
        public fun activity():XhsActivity{
            return activity
        }

        @Provides
        public fun getLinker():CollectionRepository{
            // Each request gets a new repository bound to the host activity.
            return CollectionRepository(activity)
        }

        @Provides
        public fun getService(): CollectionService {
            return XhsApi.getEdithApiService(CollectionService::class.java)
        }

        @Provides
        public fun getSource():String{
            return activity.intent.getStringExtra("source")?:""
        }

        @Provides
        public fun presenter(): CollectionEditPresenter {
            // `view` is the field inherited from `ViewController`, so the presenter drives the
            // same view instance the linker holds.
            return CollectionEditPresenter(view)
        }
    }


}
