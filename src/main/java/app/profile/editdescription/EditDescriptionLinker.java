package app.profile.editdescription;

import com.lorvodex.matrix.v2.profile.editinformation.editdescription.EditDescriptionView;

import lorvodex.lifecycle.linker.ViewLinker;
import p.z.c.Intrinsics;

/**
 * Binds the description view, controller and component into one lifecycle unit.
 */
public final class EditDescriptionLinker extends ViewLinker<EditDescriptionView, EditDescriptionController, EditDescriptionLinker, EditDescriptionBuilder.Component> {

    public EditDescriptionLinker(EditDescriptionView view, EditDescriptionController editDescriptionController, EditDescriptionBuilder.Component component) {
        super(view, editDescriptionController, component);
        Intrinsics.b(view, "view");
        Intrinsics.b(editDescriptionController, "controller");
        Intrinsics.b(component, "component");
        // This needs the controller to already hold its repository, so inject must have run before
        // the linker is built.
        component.injectRemoteSource(editDescriptionController.getEditUpdateInfoRepository());
    }
}
