/*
 * Connects the edit-name view, its controller and the component through ViewLinker. Once the
 * superclass constructor has run, it passes the controller's remote source to the component, so
 * that object receives its user services.
 */
package edit.nickname.inject;

import lorvodex.lifecycle.linker.ViewLinker;
import com.lorvodex.matrix.v2.profile.editinformation.editnickname.EditNewNameView;
import kotlin.jvm.internal.Intrinsics;

public final class EditNicknameLinker extends ViewLinker<EditNewNameView, EditNickNameController, EditNicknameLinker, EditNickNameBuilder.Component> {
    public EditNicknameLinker(EditNewNameView editNewNameView, EditNickNameController editNickNameController, EditNickNameBuilder.Component component) {
        super(editNewNameView, editNickNameController, component);
        Intrinsics.checkParameterIsNotNull(editNewNameView, "view");
        Intrinsics.checkParameterIsNotNull(editNickNameController, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
        component.injectRemoteSource(editNickNameController.getEditUpdateInfoRepository());
    }
}
