/*
 * Wraps the card's root view: it exposes click and long-click streams, which
 * NoteCardController.bind maps to click events, and rounds the view's corners once loaded.
 */
package matrix.card.click;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.view.CornerRadiusHelper;
import app.core.utils.rx.RxUtils;

import kotlin.Unit;

public final class NoteCardPresenter extends ViewPresenter<View> {
    public NoteCardPresenter(View view) {
        super(view);
    }


    /**
     * Calls clicksThrottle with its default throttle window; each call returns a new stream on the
     * view.
     */
    public final io.reactivex.Observable<Unit> clicks() {
        return RxUtils.clicksThrottle$default(getView(), 0L, 1, null);
    }

    public final io.reactivex.Observable<Unit> longClicks() {
        return com.jakewharton.rxbinding3.view.RxView.longClicks(getView());
    }


    @Override
    public void didLoad() {
        super.didLoad();
        // 4 dp is converted to pixels with the system display metrics, so at density 2.0 the
        // radius is 8 px.
        CornerRadiusHelper.setCornerRadius(getView(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, Resources.getSystem().getDisplayMetrics()));
    }

}
