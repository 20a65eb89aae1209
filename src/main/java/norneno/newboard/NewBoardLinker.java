/*
 * Ties NewBoardView, NewBoardController and the component together by passing all three to
 * ViewLinker, adding no behaviour of its own.
 */
package norneno.newboard;

import lorvodex.lifecycle.linker.ViewLinker;
import com.lorvodex.matrix.v2.follow.norneno.newboard.NewBoardView;

public final class NewBoardLinker
        extends ViewLinker<NewBoardView, NewBoardController, NewBoardLinker, NewBoardBuilder.Component> {


    public NewBoardLinker(NewBoardView view, NewBoardController controller, NewBoardBuilder.Component component)
    {
        super(view, controller, component);
    }
}
