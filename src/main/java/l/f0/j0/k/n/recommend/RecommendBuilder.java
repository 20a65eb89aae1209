/*
 * Assembles one recommend-category item unit. build creates the adapter, a fresh controller and a
 * component that can give that controller its presenter and the outward click subject, then wraps
 * all three in a RecommendComponent. The dependency passed to the constructor is the only outside
 * input, and its subject is where item clicks end up after the controller forwards them.
 */
package l.f0.j0.k.n.recommend;

import lorvodex.lifecycle.linker.Injector;
import app.category.CategoryEvent;
import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;

import io.reactivex.subjects.PublishSubject;

public final class RecommendBuilder extends BaseBuilder<RecommendCategoryAdapter, RecommendComponent, RecommendBuilder.RecommendDependency> {

    /**
     * Supplies the subject the controller forwards item clicks into; the component reads it on
     * each inject call and rejects null.
     */
    public interface RecommendDependency {
        PublishSubject<CategoryEvent> getClickSubject();
    }

    /**
     * Holds the adapter and controller for the component; presenter() builds a new
     * RecommendPresenter around that same adapter, so the presenter reads clicks from the adapter
     * that renders the items.
     */
    public static final class RecommendPresenterModule extends BaseModule<RecommendCategoryAdapter, RecommendController> {
        public RecommendPresenterModule(RecommendCategoryAdapter recommendCategoryAdapter, RecommendController recommendController) {
            super(recommendCategoryAdapter, recommendController);
        }

        public final RecommendPresenter presenter() {
            return new RecommendPresenter(getBinder());
        }
    }

    public interface RecommendParentComponent extends Injector<RecommendController> {
    }

    public RecommendBuilder(RecommendDependency recommendDependency) {
        super(recommendDependency);
    }

    /**
     * The adapter and controller are created before the module because the module holds both;
     * build does not inject the controller, it only returns the parent component able to do so.
     */
    public final RecommendComponent build() {
        RecommendCategoryAdapter binder = createBinder();
        RecommendController recommendController = new RecommendController();
        RecommendComponentImpl.RecommendComponentBuilder builder = RecommendComponentImpl.builder();
        builder.setDependency(getDependency());
        builder.setPresenterModule(new RecommendPresenterModule(binder, recommendController));
        RecommendParentComponent component = builder.build();
        return new RecommendComponent(binder, recommendController, component);
    }

    @Override
    public RecommendCategoryAdapter createBinder() {
        return new RecommendCategoryAdapter();
    }
}
