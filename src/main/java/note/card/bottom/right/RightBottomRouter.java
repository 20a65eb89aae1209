/*
 * Links a RightBottomView to its controller and component by handing all three to ViewLinker.
 */
package note.card.bottom.right;

import com.lorvodex.matrix.v2.card.bottom.right.RightBottomView;

import lorvodex.lifecycle.linker.ViewLinker;

public final class RightBottomRouter extends ViewLinker<RightBottomView, RightBottomController, RightBottomRouter, RightBottomBuilder.RightBottomComponent> {

    public RightBottomRouter(RightBottomView view, RightBottomController controller, RightBottomBuilder.RightBottomComponent component) {
        super(view, controller, component);
    }
}
