/*
 * Wires up the category list screen. The constructor makes five child item builders from the
 * shared component contract. onAttach turns each builder into a router and registers that router's
 * binder on the controller's MultiTypeAdapter for one CategoryModel subclass. It then attaches all
 * five routers as children. refresh hands off to the controller's saveCategories.
 */
package app.category;

import lorvodex.lifecycle.linker.ViewLinker;
import matrix.category.item.empty.EmptyBuilder;
import matrix.category.item.model.CategoryFixTabModel;
import matrix.category.item.model.CategoryFlagModel;
import matrix.category.item.model.CategoryStateModel;
import matrix.category.item.model.CategoryTabModel;
import matrix.category.item.model.CategoryToggleModel;
import l.f0.j0.k.n.recommend.RecommendBuilder;
import l.f0.j0.k.n.select.SelectBuilder;
import app.category.subtitle.SubTitleBuilder;
import app.category.title.TitleBuilder;
import app.widget.adapter.linker.BaseRouter;
import com.lorvodex.matrix.category.CategoryViewView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryBuilder extends ViewLinker<CategoryViewView, CategoryController, CategoryBuilder, CategoryViewBuilder.CategoryComponentContract> {
    public final EmptyBuilder emptyBuilder;
    public final SubTitleBuilder fixTabBuilder;
    public final TitleBuilder headerBuilder;
    public final RecommendBuilder loadingBuilder;
    public final SelectBuilder tabBuilder;

    public CategoryBuilder(CategoryViewView categoryViewView, CategoryController categoryController, CategoryViewBuilder.CategoryComponentContract categoryComponentContract) {
        super(categoryViewView, categoryController, categoryComponentContract);
        // These null checks run after super because Java requires the super call first; a null
        // argument still fails construction, only after the base has seen it.
        Intrinsics.checkParameterIsNotNull(categoryViewView, "view");
        Intrinsics.checkParameterIsNotNull(categoryController, "controller");
        Intrinsics.checkParameterIsNotNull(categoryComponentContract, "component");
        // Every child builder receives the same component contract as its dependency, so all five
        // draw on one shared set of objects.
        this.headerBuilder = new TitleBuilder(categoryComponentContract);
        this.tabBuilder = new SelectBuilder(categoryComponentContract);
        this.fixTabBuilder = new SubTitleBuilder(categoryComponentContract);
        this.loadingBuilder = new RecommendBuilder(categoryComponentContract);
        this.emptyBuilder = new EmptyBuilder(categoryComponentContract);
    }

    /**
     * Has no logic of its own; everything it does depends on the controller's saveCategories.
     */
    public final void refresh() {
        getController().saveCategories();
    }

    @Override
    public void onAttach() {
        // The base attach runs first, before any child router is built.
        super.onAttach();
        // Each build() call creates a new router with its own binder. The registrations below pair
        // them by variable: flag with build, fix tab with build2, state with build3, tab with
        // build4, toggle with build5.
        BaseRouter build = this.headerBuilder.build();
        BaseRouter build2 = this.tabBuilder.build();
        BaseRouter build3 = this.fixTabBuilder.build();
        BaseRouter build4 = this.loadingBuilder.build();
        BaseRouter build5 = this.emptyBuilder.build();
        MultiTypeAdapter adapter = getController().getAdapter();
        // The adapter picks a binder by the item's class, so every model type that can appear in
        // the list needs a registration here.
        adapter.register(CategoryFlagModel.class, build.getBinder());
        adapter.register(CategoryFixTabModel.class, build2.getBinder());
        adapter.register(CategoryStateModel.class, build3.getBinder());
        adapter.register(CategoryTabModel.class, build4.getBinder());
        adapter.register(CategoryToggleModel.class, build5.getBinder());
        // Routers are attached only after their binders are registered, so each child starts its
        // lifecycle with its binder already known to the adapter.
        attachChild(build);
        attachChild(build2);
        attachChild(build3);
        attachChild(build4);
        attachChild(build5);
    }
}
