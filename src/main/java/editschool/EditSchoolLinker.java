/*
 * Links the edit-school view and controller to their component. While it is being constructed, it
 * passes the controller's repository to the component, so that repository receives its
 * UserServices.
 */
package editschool;

import com.lorvodex.matrix.v2.profile.editinformation.editschool.EditSchoolView;

import lorvodex.lifecycle.linker.ViewLinker;

import kotlin.jvm.internal.Intrinsics;

public final class EditSchoolLinker extends ViewLinker<EditSchoolView, EditSchoolController, EditSchoolLinker, EditSchoolBuilder.EditSchoolComponent> {
    public EditSchoolLinker(EditSchoolView editSchoolView, EditSchoolController editSchoolController, EditSchoolBuilder.EditSchoolComponent editSchoolComponent) {
        super(editSchoolView, editSchoolController, editSchoolComponent);
        Intrinsics.checkParameterIsNotNull(editSchoolView, "view");
        Intrinsics.checkParameterIsNotNull(editSchoolController, "controller");
        Intrinsics.checkParameterIsNotNull(editSchoolComponent, "component");
        // getEditUpdateInfoRepository throws if the repository is still unset, so the component
        // must have injected the controller before this linker is built.
        editSchoolComponent.injectRepository(editSchoolController.getEditUpdateInfoRepository());
    }
}
