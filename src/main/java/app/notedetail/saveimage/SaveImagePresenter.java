/*
 * Exposes the save-image view's two buttons as click streams for the controller. Each method looks
 * up its TextView through the view's cached lookup and fails with an exception if that view is
 * missing. It then returns an RxBinding clicks observable that emits Unit for each tap.
 */
package app.notedetail.saveimage;

import android.widget.TextView;

import lorvodex.lifecycle.linker.ViewPresenter;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.notedetail.saveimage.SaveImageView;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SaveImagePresenter extends ViewPresenter<SaveImageView> {

    public SaveImagePresenter(SaveImageView saveImageView) {
        super(saveImageView);
        Intrinsics.checkParameterIsNotNull(saveImageView, "view");
    }

    /**
     * A new observable is built on each call. RxBinding's clicks installs the button's click
     * listener when subscribed, so only one subscriber per button receives taps.
     */
    public final Observable<Unit> confirmClicks() {
        TextView confirmView = (TextView) getView()._$_findCachedViewById(R.id.savePictureConfirmView);
        Intrinsics.checkExpressionValueIsNotNull(confirmView, "view.savePictureConfirmView");
        return com.jakewharton.rxbinding3.view.RxView.clicks(confirmView);
    }

    public final Observable<Unit> cancelClicks() {
        TextView cancelView = (TextView) getView()._$_findCachedViewById(R.id.savePictictureCancelView);
        Intrinsics.checkExpressionValueIsNotNull(cancelView, "view.savePictictureCancelView");
        return com.jakewharton.rxbinding3.view.RxView.clicks(cancelView);
    }
}
