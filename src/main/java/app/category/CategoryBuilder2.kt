/*
 * Builds the category screen. It inflates the view and pairs it with a new CategoryController,
 * then assembles a CategoryComponent from the outer dependency plus a CategoryModule. That module
 * holds the view, the controller, the selected and recommended tab lists and the event subject.
 * The module then supplies the adapter, the tab manager built from the two lists, and a presenter
 * over the same view. build creates the view before the controller and the component, and returns
 * all three together in one CategoryBuilder.
 */
package app.category

import android.view.LayoutInflater
import android.view.ViewGroup
import app.category.subtitle.SubTitleBuilder
import app.category.title.TitleBuilder
import app.explore.category.manage.CategoryTabManager
import com.lorvodex.matrix.R
import com.lorvodex.matrix.category.CategoryViewPresenter
import com.lorvodex.matrix.category.CategoryViewView
import com.lorvodex.matrix.telmero.entities.FeedCategoriesBean
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import l.f0.j0.k.n.recommend.RecommendBuilder
import l.f0.j0.k.n.select.SelectBuilder
import matrix.category.item.empty.EmptyBuilder
import io.reactivex.subjects.PublishSubject
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class CategoryViewBuilder(dependency: CategoryViewBuilder.CategoryDependency)
    : ViewBuilder<CategoryViewView, CategoryBuilder, CategoryViewBuilder.CategoryDependency>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CategoryViewView {
        // Passing false means the parent is used only to build layout params and the view is not
        // attached yet. The cast throws ClassCastException if the layout's root element is not a
        // CategoryViewView.
        return inflater.inflate(R.layout.matrix_view_category, parentViewGroup, false) as CategoryViewView
    }

    fun build(
            parentViewGroup: ViewGroup,
            selectTabList: List<FeedCategoriesBean.Category>,
            recommendTabList: List<FeedCategoriesBean.Category>,
            subject: PublishSubject<CategoryEvent>
    ): CategoryBuilder {
        val view = createView(parentViewGroup)
        // Each build call gets its own controller. The same instance goes into the module and into
        // the returned CategoryBuilder, so both refer to one lifecycle receiver.
        val controller = CategoryController()
        // The component gets its external needs from getDependency() and its local objects from
        // the module built here, so the lists and subject passed to build are the ones its
        // consumers see.
        val component = CategoryComponent.builder()
                .dependency(getDependency())
                .module(CategoryModule(view, controller, selectTabList, recommendTabList, subject))
                .build()

        return CategoryBuilder(view, controller, component)
    }

    /**
     *  [CategoryViewView] 注入组件，其中 [CategoryController] 作为生命周期接收者
     */
    interface CategoryComponentContract : Injector<CategoryController>,
            TitleBuilder.Dependency,
            SelectBuilder.SelectDependency,
            SubTitleBuilder.Dependency,
            RecommendBuilder.RecommendDependency,
            EmptyBuilder.Dependency


    /**
     * Declares no members, so any implementation satisfies it.
     */
    interface CategoryDependency

    /**
     * The constructor arguments are captured here so the provider methods below can hand them out.
     */
    class CategoryModule(view: CategoryViewView,
                         controller: CategoryController,
                         private val selectTabs: List<FeedCategoriesBean.Category>,
                         private val recommendTabs: List<FeedCategoriesBean.Category>,
                         val subject: PublishSubject<CategoryEvent>
    ) : ViewController<CategoryViewView, CategoryController>(view, controller) {

        /**
         * Returns a new subject on every call. It is not the subject field passed into the
         * constructor, so events sent to one are not seen by observers of the other.
         */
        fun createSubject(): PublishSubject<CategoryEvent> {
            return PublishSubject.create()
        }

        fun provideAdapter(): MultiTypeAdapter {
            return MultiTypeAdapter()
        }

        /**
         * Creates a new manager on each call from the tab lists captured at build time. Later
         * changes to the caller's lists show here only if those lists are mutated in place.
         */
        fun provideTabModel(): CategoryTabManager {
            return CategoryTabManager(selectTabs, recommendTabs)
        }

        /**
         * The presenter wraps the same view instance that the module was constructed with.
         */
        fun presenter(): CategoryViewPresenter {
            return CategoryViewPresenter(getView())
        }
    }
}
