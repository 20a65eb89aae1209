/*
 * Groups the adapter, controller and parent component produced by RecommendBuilder.build into the
 * router type the base linker classes work with; it adds no behavior of its own.
 */
package l.f0.j0.k.n.recommend;

import l.f0.j0.k.n.recommend.RecommendBuilder.RecommendParentComponent;
import app.widget.adapter.linker.BaseRouter;

public final class RecommendComponent extends BaseRouter<RecommendCategoryAdapter, RecommendController, RecommendComponent, RecommendParentComponent> {
    public RecommendComponent(RecommendCategoryAdapter recommendCategoryAdapter, RecommendController recommendController, RecommendParentComponent recommendParentComponent) {
        super(recommendCategoryAdapter, recommendController, recommendParentComponent);
    }
}
