/*
 * Presenter over OldUserSelectInfoView. It exposes the view's close and confirm clicks as Unit
 * streams and applies title and confirm-button changes to the view. The controller subscribes to
 * the streams and calls the update methods when bus events arrive.
 */
package login.olduser;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.theme.color.ColorUtils;
import app.core.utils.view.ViewUtils;

import com.lorvodex.login.R;
import com.lorvodex.login.olduser.OldUserSelectInfoView;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OldUserSelectPresenter extends ViewPresenter<OldUserSelectInfoView> {
    public OldUserSelectPresenter(OldUserSelectInfoView view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    public final Observable<Unit> getLoginClicks() {
        // Returns the view's close-button clicks, which the controller maps to HideModalAction.
        return getView().closeClicks();
    }

    public final Observable<Unit> getSkipClicks() {
        return getView().confirmClicks();
    }

    public final void updateConfirmButton(String str, boolean isEnable) {
        Intrinsics.checkParameterIsNotNull(str, "str");
        getView().getConfirmInterestBtn().setText(str);
        // Enabled picks one corner drawable and disabled the other. The text is set either way,
        // and setEnabled also blocks clicks while disabled.
        getView().getConfirmInterestBtn().setBackground(isEnable ? ColorUtils.getDrawable(R.drawable.login_bg_ff2442_corner_24dp) : ColorUtils.getDrawable(R.drawable.login_bg_cccccc_corner_24dp));
        getView().getConfirmInterestBtn().setEnabled(isEnable);
    }

    public final void updateTitle(boolean isSecond, String title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        // isSecond shows or hides the title text and the divider together. The title text is
        // updated even while hidden, so it is current when shown later.
        ViewUtils.setVisible(getView().getSelectInfoTitleText(), isSecond, null, 2, null);
        getView().getSelectInfoTitleText().setText(title);
        ViewUtils.setVisible(getView().getDivider(), isSecond, null, 2, null);
    }
}
