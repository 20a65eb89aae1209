/*
 * Connects the description view, controller and component through ViewLinker. Its constructor also
 * injects user services into the controller's edit-info repository.
 */
package app.profile.editdescription;

import com.lorvodex.matrix.v2.profile.editinformation.editdescription.EditDescriptionView;

import lorvodex.lifecycle.linker.ViewLinker;
import kotlin.jvm.internal.Intrinsics;

public final class EditDescriptionLinker extends ViewLinker<EditDescriptionView, EditDescriptionController, EditDescriptionLinker, EditDescriptionBuilder.Component> {

    public EditDescriptionLinker(EditDescriptionView view, EditDescriptionController editDescriptionController, EditDescriptionBuilder.Component component) {
        super(view, editDescriptionController, component);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(editDescriptionController, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
        // Reads the controller's repository at construction time. Whatever object the getter
        // returns at that moment is the one that receives user services.
        component.injectRemoteSource(editDescriptionController.getEditUpdateInfoRepository());
    }
}
