/*
 * Builds the user and right child linkers of the bottom section from its component and view. It
 * places both views in the bottom view when the linker attaches. The user view is pinned to the
 * left edge and the right view to the right edge, both centred vertically.
 */
package note.card.bottom;

import android.widget.RelativeLayout;

import com.lorvodex.matrix.v2.card.bottom.BottomView;

import lorvodex.lifecycle.linker.ViewLinker;
import note.card.bottom.right.RightBottomBuilder;
import app.core.matrix.v2.card.bottom.right.RightBottomLinker;
import note.card.bottom.user.UserBottomBuilder;
import app.core.matrix.v2.card.bottom.user.UserBottomLinker;

public final class BottomLinker extends ViewLinker<BottomView, BottomController, BottomLinker, BottomBuilder.BottomComponent> {

    public final UserBottomLinker leftController;
    public final RightBottomLinker rightController;

    public BottomLinker(BottomView view, BottomController controller, BottomBuilder.BottomComponent component) {
        super(view, controller, component);
        // Both children are built in the constructor but stay outside the view tree until onAttach
        // adds them.
        this.leftController = new UserBottomBuilder(component).build(view);
        this.rightController = new RightBottomBuilder(component).build(view);
    }

    @Override
    public void onAttach() {
        // Each view is added before its attachChild call, so the view is already in the bottom
        // view when the child linker attaches.
        super.onAttach();
        // Each params copies its own view's layout params, so each child keeps its own
        // size.
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(leftController.getView().getLayoutParams());
        // The rules go on the copy, so the child's original params object is not modified; addView
        // applies the copy.
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        getView().addView(leftController.getView(), leftParams);
        attachChild(leftController);

        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(rightController.getView().getLayoutParams());
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        getView().addView(rightController.getView(), rightParams);
        attachChild(rightController);
    }
}
