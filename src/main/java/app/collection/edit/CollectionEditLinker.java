/*
 * Ties the collection edit view, its controller and the dependency component together, and on
 * construction hands the controller's repository to the component so that repository gets its own
 * dependencies.
 */
package app.collection.edit;

import com.lorvodex.matrix.v2.collection.create.CreateCollectionView;

import kotlin.jvm.internal.Intrinsics;

import lorvodex.lifecycle.linker.ViewLinker;

public final class CollectionEditLinker extends ViewLinker<CreateCollectionView, CollectionEditController, CollectionEditLinker, CreateCollectionBuilder.CreateCollectionComponent> {
    public CollectionEditLinker(CreateCollectionView view, CollectionEditController controller, CreateCollectionBuilder.CreateCollectionComponent component) {
        super(view, controller, component);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
        // Runs after the null checks, so a null controller is reported by name before
        // getRepository is called; the component then injects into whichever repository the
        // controller holds at this moment.
        component.injectRepository(controller.getRepository());
    }
}
