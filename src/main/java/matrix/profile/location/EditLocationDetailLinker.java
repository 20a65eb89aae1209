/*
 * Connects the location-edit view, its controller and its component, and adds two child routers
 * built from CurrentLocationBuilder and LocationBuilder. The constructor fills the controller's
 * picker through the component. onAttach then registers each child's binder with the controller's
 * adapter and attaches both children.
 */
package matrix.profile.location;

import com.lorvodex.matrix.v2.profile.editinformation.editlocation.locationdetail.EditLocationDetailView;
import com.lorvodex.matrix.v2.profile.editinformation.entities.ProfileCurrentLocalBean;

import matrix.profile.currentlocation.CurrentLocationBuilder;
import profile.location.LocationBuilder;
import lorvodex.lifecycle.linker.ViewLinker;
import app.widget.adapter.linker.BaseRouter;
import kotlin.jvm.internal.Reflection;

public final class EditLocationDetailLinker extends ViewLinker<EditLocationDetailView, ProfileLocationController, EditLocationDetailLinker, EditLocationDetailBuilder.Component> {
    public final CurrentLocationBuilder bindingBuilder;
    public final LocationBuilder emptyBuilder;

    public EditLocationDetailLinker(EditLocationDetailView editLocationDetailView, ProfileLocationController profileLocationController, EditLocationDetailBuilder.Component component) {
        super(editLocationDetailView, profileLocationController, component);
        // Runs injectRepositoryFields on whatever picker getRepository() returns at construction
        // time. This gives the picker its country, province, city and the shared callback subject.
        component.injectRepository(profileLocationController.getRepository());
        // Both child builders receive this same component, so their bindings come from the one
        // memoized set.
        this.bindingBuilder = new CurrentLocationBuilder(component);
        this.emptyBuilder = new LocationBuilder(component);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // The routers are built in onAttach, not in the constructor, so each onAttach call builds
        // and attaches a new pair.
        BaseRouter bindingRouter = this.bindingBuilder.build();
        BaseRouter emptyRouter = this.emptyBuilder.build();
        // current-location items get their own binder, all other items the second one
        getController().getAdapter().register(Reflection.getOrCreateKotlinClass(ProfileCurrentLocalBean.class), bindingRouter.getBinder());
        getController().getAdapter().register(Object.class, emptyRouter.getBinder());
        // Children are attached only after their binders have been registered with the adapter.
        attachChild(bindingRouter);
        attachChild(emptyRouter);
    }
}
