/*
 * Presenter for the bottom view, with no behaviour beyond its base ViewPresenter.
 */
package note.card.bottom;

import com.lorvodex.matrix.v2.card.bottom.BottomView;

import lorvodex.lifecycle.linker.ViewPresenter;

public final class BottomPresenter extends ViewPresenter<BottomView> {

    public BottomPresenter(BottomView view) {
        super(view);
    }

}
