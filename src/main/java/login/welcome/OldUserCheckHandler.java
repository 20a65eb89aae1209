/*
 * Receives the result of checking whether a social account matches the last logged-in user, for a
 * forced login started by WelcomePresenter.loginWithAccount. On a match, binding continues with
 * forceCover true. On a mismatch, a confirm dialog shows the result's text as its body. The three
 * tracking actions given to the dialog keep this handler and read its presenter, platform and
 * account when they run.
 */
package login.welcome;

import android.app.Dialog;

import com.lorvodex.auth.common.models.BindingAccount;
import com.lorvodex.auth.platform.LoginPlatform;
import com.lorvodex.login.R;
import app.core.utils.view.ViewUtils;
import login.model.CheckLastResult;
import com.lorvodex.widgets.ui.dialog.ConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OldUserCheckHandler extends Lambda<Unit> implements Function1<CheckLastResult, Unit> {
    public final WelcomePresenter presenter;
    public final LoginPlatform platform;
    public final BindingAccount account;

    public OldUserCheckHandler(WelcomePresenter welcomePresenter, LoginPlatform platform, BindingAccount account) {
        super(1);
        this.presenter = welcomePresenter;
        this.platform = platform;
        this.account = account;
    }

    public final void handleCheckResult(CheckLastResult lastCheckInfo) {
        Intrinsics.checkParameterIsNotNull(lastCheckInfo, "lastCheckInfo");
        // Both branches can end in the same forceCover-true bind; the mismatch path reaches it
        // only through the dialog.
        if (lastCheckInfo.getSame()) {
            presenter.loginWithAccountOptional(platform, account, true);
        } else {
            Dialog it = new ConfirmDialog(presenter.welcomeView.getActivity(),
                    ViewUtils.getString$default(R.string.login_tip, false, 2, null),
                    lastCheckInfo.getText(),
                    ViewUtils.getString$default(R.string.login_old_user_dialog_ok_text, false, 2, null),
                    ViewUtils.getString$default(R.string.login_old_user_dialog_cancel_text, false, 2, null),
                    new TrackCancelAction(this),
                    new TrackConfirmAction(this),
                    new TrackDismissAction(this));
            it.show();
        }
    }

    @Override
    public Unit invoke(CheckLastResult p1) {
        // invoke lets the repository call this handler as a Kotlin Function1.
        handleCheckResult(p1);
        return Unit.INSTANCE;
    }
}
