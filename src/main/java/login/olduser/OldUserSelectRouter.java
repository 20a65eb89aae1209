/*
 * Router for the old-user selection screen. When it attaches, it builds a child linker from an
 * OldUserSelectInfoComponent, adds the child's view to the oldUserContainer FrameLayout and
 * attaches the child. The child component is created once in the constructor from this screen's
 * component.
 */
package login.olduser;

import android.widget.FrameLayout;

import lorvodex.lifecycle.linker.ViewLinker;
import app.login.interest2.OldUserSelectInfoComponent;

import com.lorvodex.login.R;
import com.lorvodex.login.olduser.OldUserSelectInfoView;

import kotlin.jvm.internal.Intrinsics;

public final class OldUserSelectRouter extends ViewLinker<OldUserSelectInfoView, OldUserSelectController, OldUserSelectRouter, OldUserSelectBuilder.OldUserSelectComponent> {
    public final OldUserSelectInfoComponent childComponent;

    public OldUserSelectRouter(OldUserSelectInfoView view, OldUserSelectController controller, OldUserSelectBuilder.OldUserSelectComponent component) {
        super(view, controller, component);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
        this.childComponent = new OldUserSelectInfoComponent(component);
    }

    public final void attachChildView() {
        // Each call builds a new child linker and adds another view. It should run once per
        // attach, as onAttach does.
        ViewLinker childLinker = this.childComponent.build(getView());
        ((FrameLayout) getView()._$_findCachedViewById(R.id.oldUserContainer)).addView(childLinker.getView());
        attachChild(childLinker);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // The child is attached only after super.onAttach has run for this router.
        attachChildView();
    }
}
