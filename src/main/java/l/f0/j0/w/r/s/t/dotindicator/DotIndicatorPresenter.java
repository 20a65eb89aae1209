/*
 * Turns controller calls into changes on the dot indicator view: rebuilding the dots for a page
 * count, moving the selection, and showing or hiding the strip.
 */
package l.f0.j0.w.r.s.t.dotindicator;

import com.lorvodex.matrix.minezo.widgets.PageIndicatorView;
import com.lorvodex.matrix.v2.notedetail.content.imagecontent.dotindicator.DotIndicatorView;

import lorvodex.lifecycle.linker.ViewPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class DotIndicatorPresenter extends ViewPresenter<DotIndicatorView> {
    public DotIndicatorPresenter(DotIndicatorView view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    public final void updateDots(int totalCount, int selectedPage) {
        PageIndicatorView indicatorView = getView().getDotIndicator();
        // Mask 4 leaves the boolean argument at its default value
        PageIndicatorView.initPages$default(indicatorView, totalCount, 5, false, 4, null);
        // Refreshing after initPages makes getTotalCount below read the rebuilt page count.
        indicatorView.refresh();
        int indicatorTotal = indicatorView.getTotalCount();
        // Scrolls only to a page the view holds. With a total of 4, values 0 to 3 are accepted,
        // while -1 or 4 leave the dots where initPages put them.
        if (selectedPage >= 0 && indicatorTotal > selectedPage) {
            indicatorView.scrollToPage(selectedPage);
            indicatorView.refresh();
        }
    }

    public final void selectPage(int selectedPage) {
        // Unlike updateDots, this passes the index to the view without a range check.
        getView().getDotIndicator().setSelectedPage(selectedPage);
    }

    public final void setDotIndicatorVisible2(boolean visible) {
        getView().setDotIndicatorVisible(visible);
    }
}
