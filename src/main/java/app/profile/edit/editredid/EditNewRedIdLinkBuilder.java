/*
 * Links the red ID edit view, its controller and the component. It then has the component inject
 * user services into the repository that the controller already holds, so that repository must be
 * available when this constructor runs.
 */
package app.profile.edit.editredid;

import com.lorvodex.matrix.v2.profile.editinformation.editredid.EditNewRedIdView;

import lorvodex.lifecycle.linker.ViewLinker;
import app.profile.edit.editredid.EditRedIdBuilder.EditRedIdComponent;
import kotlin.jvm.internal.Intrinsics;

public final class EditNewRedIdLinkBuilder
    extends
    ViewLinker<EditNewRedIdView, EditRedIdController, EditNewRedIdLinkBuilder, EditRedIdComponent> {
  public EditNewRedIdLinkBuilder(EditNewRedIdView view, EditRedIdController controller,
      EditRedIdComponent component) {
    super(view, controller, component);
    // These checks run only after super has received the arguments, because a Java constructor
    // must call super first.
    Intrinsics.checkParameterIsNotNull(view,"view");
    Intrinsics.checkParameterIsNotNull(controller,"controller");
    Intrinsics.checkParameterIsNotNull(component,"component");

    component.injectRepository(controller.getEditUpdateInfoRepository());
  }
}
