/*
 * Wraps the edit-location view for the controller: setters update the location name, the tips line
 * and the switch, and the stream methods turn the back icon, the selector row and the switch into
 * Rx events. Views are looked up by id through findCachedView on each call.
 */
package profile.editlocation;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.editinformation.editlocation.EditLocationView;

import io.reactivex.Observable;

import kotlin.Unit;

public final class EditLocationPresenter extends ViewPresenter<EditLocationView> {

    public EditLocationPresenter(EditLocationView view) {
        super(view);
    }

    public final void showLocationName(String locationName) {
        TextView textView = (TextView) getView().findCachedView(R.id.editLocationName);
        textView.setText(locationName);
    }

    /**
     * Shows or hides the tips text; the controller hides it only while no location is set.
     */
    public final void showTips(boolean isShow) {
        if (isShow) {
            ViewUtils.show((TextView) getView().findCachedView(R.id.editLocationTips));
        } else {
            ViewUtils.hide((TextView) getView().findCachedView(R.id.editLocationTips));
        }
    }

    public final Observable<Unit> leftIconClicks() {
        return RxUtils.clicks$default((ImageView) getView().findCachedView(R.id.editLocationLeftIcon), 0, 1, (Object) null);
    }

    /**
     * Returned so the controller can set the initial checked state without an event.
     */
    public final SwitchCompat getShowLocationSwitch() {
        SwitchCompat switchCompat = (SwitchCompat) getView().findCachedView(R.id.showLocationSwitch);
        return switchCompat;
    }

    public final Observable<Boolean> showLocationSwitchChanges() {
        SwitchCompat switchCompat = (SwitchCompat) getView().findCachedView(R.id.showLocationSwitch);
        // RxBinding emits the current checked state on subscription; skipInitialValue drops it, so
        // subscribers see only later changes.
        return com.jakewharton.rxbinding3.widget.RxCompoundButton.checkedChanges(switchCompat).skipInitialValue();
    }

    public final Observable<Unit> selectLocationClicks() {
        return RxUtils.clicks$default((RelativeLayout) getView().findCachedView(R.id.selectLocationLayout), 0, 1, (Object) null);
    }
}
