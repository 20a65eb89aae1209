/*
 * Links the edit-profile view, controller and component. On attach it builds three child routers
 * for basic info, avatar and cover, registers their item binders with the controller's adapter
 * under EditCommonInfo, and attaches the children. BinderSelector then picks one of the three
 * binders for each row.
 */
package app.profile.edit;

import com.lorvodex.matrix.v2.profile.editinformation.EditNewProfileView;
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditCommonInfo;

import app.profile.edit.EditNewProfileBuilder.EditProfileInjector;
import app.profile.editinfo.page.EditInfoRouter;
import editprofile.avatar.AvatarBuilder;
import profile.editcover.inject.EditCoverController;
import lorvodex.lifecycle.linker.ViewLinker;
import app.core.widgets.adapter.BaseItemBinder;
import app.widget.adapter.linker.BaseRouter;

public final class EditNewProfileRouter extends ViewLinker<EditNewProfileView, EditNewProfileController, EditNewProfileRouter, EditProfileInjector> {
    public final AvatarBuilder avatarBinder;
    public final EditCoverController coverBinder;
    public final EditInfoRouter basicInfoBinder;

    /**
     * The controller must already be injected here, since getRepository throws when the loader
     * field is null. The component then fills that same loader's user repository and user
     * services.
     */
    public EditNewProfileRouter(EditNewProfileView view, EditNewProfileController controller, EditProfileInjector component) {
        super(view, controller, component);
        basicInfoBinder = new EditInfoRouter(component);
        avatarBinder = new AvatarBuilder(component);
        coverBinder = new EditCoverController(component);
        component.inject(controller.getRepository());
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // Each child router is built with the controller's activity, so the activity must already
        // be injected when the router attaches.
        BaseRouter basicInfoRouter = basicInfoBinder.createRouter(getController().getActivity());
        BaseRouter avatarRouter = avatarBinder.build(getController().getActivity());
        BaseRouter coverRouter = coverBinder.createRouter(getController().getActivity());

        // Rows of type EditCommonInfo go to one of these three binders, and BinderSelector picks
        // which by returning a binder class.
        getController().getAdapter()
                .register(EditCommonInfo.class)
                .to(new BaseItemBinder[]{basicInfoRouter.getBinder(), avatarRouter.getBinder(), coverRouter.getBinder()})
                .withKotlinClassLinker(BinderSelector.INSTANCE);

        attachChild(avatarRouter);
        attachChild(basicInfoRouter);
        attachChild(coverRouter);
    }
}
