/*
 * Binds the manage-collection view to its controller and component. The constructor reads the
 * controller's repository and presenter, so the repository must be injected before the linker is
 * built.
 */
package app.collection.manage;

import lorvodex.lifecycle.linker.ViewLinker;
import com.lorvodex.matrix.v2.collection.manage.ManageCollectionView;

public final class ManageCollectionLinker extends ViewLinker<ManageCollectionView, ManageCollectionController, ManageCollectionLinker, ManageCollectionBuilder.CollectionComponent> {
    public ManageCollectionLinker(ManageCollectionView view, ManageCollectionController controller, ManageCollectionBuilder.CollectionComponent component) {
        super(view, controller, component);
        // 把controller的repository和presenter注入component
        component.injectLinker(controller.getRepository());
        component.injectPresenter(controller.getPresenter());
    }
}
