/*
 * Wraps SyteLixPostView for the controller. showName puts the nickname into the nameText view.
 * Four methods expose click streams for the content text, content image, medal button and cancel
 * button, each built by RxUtils.throttleClicksDefault. SyteLixPostController subscribes to all
 * four in onAttach.
 */
package app.sytelix.di;

import android.widget.ImageView;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.post.sytelix.SyteLixPostView;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.utils.rx.RxUtils;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SyteLixPostPresenter extends ViewPresenter<SyteLixPostView> {
    public SyteLixPostPresenter(SyteLixPostView view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    public final void showName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        // Finds the view by id through the view's cached lookup; if the view is missing, the next
        // check throws.
        TextView nameView = (TextView)this.getView()._$_findCachedViewById(R.id.nameText);
        Intrinsics.checkExpressionValueIsNotNull(nameView, "view.nameText");
        nameView.setText(name);
    }

    public final Observable<Unit> contentClicks() {
        // Text and image click streams are merged by the controller, so both lead to the same
        // handler.
        return RxUtils.throttleClicksDefault((TextView)this.getView()._$_findCachedViewById(R.id.content1), 0L, 1, null);
    }

    public final Observable<Unit> contentImageClicks() {
        return RxUtils.throttleClicksDefault((ImageView)this.getView()._$_findCachedViewById(R.id.contentImage), 0L, 1, null);
    }

    public final Observable<Unit> showMedalClicks() {
        return RxUtils.throttleClicksDefault((TextView)this.getView()._$_findCachedViewById(R.id.showMedalButton), 0L, 1, null);
    }

    public final Observable<Unit> cancelClicks() {
        return RxUtils.throttleClicksDefault((TextView)this.getView()._$_findCachedViewById(R.id.cancelButton), 0L, 1, null);
    }
}
