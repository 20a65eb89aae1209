/*
 * Logs the user in with a phone number and either an SMS code or a password, on one FrameLayout
 * whose mode sets the hint, whether the send-code button shows and which login call submit makes.
 * The constructor inflates the layout, wires the two buttons and then sets the starting mode, and
 * onSkip flips that mode. Progress and the end of the flow go to the presenter as dispatched
 * actions. The presenter's login data also supplies the country code for each request.
 */
package app.login.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvodex.login.R;
import com.lorvodex.login.protocal.ILoginInteractProtocol;

import app.account.model.SmsTokenResult;
import app.core.login.action.FinishFlowAction;
import app.core.login.action.HideProgressAction;
import app.core.login.action.ShowProgressAction;
import app.core.widgets.toast.ToastUtils;
import kotlin.Unit;
import login.auth.LoginRepository;
import login.auth.SmsVerifyKt;
import login.welcome.BasePresenter;

/**
 * The login screen's phone page: the phone number and either the SMS code (page PhoneLogonPage,
 * with its send-code button) or the password (page PhonePasswordLogonPage); skip switches between
 * the two. Logging in goes through LoginRepository / SmsVerifyKt, and once the account is logged
 * in the page asks its presenter to end the flow.
 */
public final class PhoneLogonView extends FrameLayout implements ILoginInteractProtocol {
    /**
     * ViewFactoryImpl matches these codes against a RouteAction's value, and getPageCode returns
     * whichever one fits the current mode.
     */
    public static final String PAGE_SMS = "PhoneLogonPage";
    public static final String PAGE_PASSWORD = "PhonePasswordLogonPage";

    private final BasePresenter presenter;
    /**
     * Not final, because onSkip changes it after construction; submit and getPageCode read it at
     * the moment they run.
     */
    private boolean passwordMode;
    private final EditText phoneView;
    private final EditText secretView;
    private final TextView sendCodeView;

    public PhoneLogonView(Context context, BasePresenter presenter, boolean passwordMode) {
        super(context);
        this.presenter = presenter;
        LayoutInflater.from(context).inflate(R.layout.login_view_phone_logon, this, true);
        phoneView = findViewById(R.id.loginPhoneEditText);
        secretView = findViewById(R.id.loginSecretEditText);
        sendCodeView = findViewById(R.id.loginSendCodeView);
        sendCodeView.setOnClickListener(v -> sendCode());
        findViewById(R.id.loginSubmitView).setOnClickListener(v -> submit());
        // setMode runs last because it touches secretView and sendCodeView, which are null until
        // the findViewById calls above have run.
        setMode(passwordMode);
    }

    private void setMode(boolean password) {
        passwordMode = password;
        // The field is cleared on every switch, so a code typed in SMS mode is never sent as a
        // password, or the other way round.
        secretView.setText("");
        secretView.setHint(password ? R.string.login_password_hint : R.string.login_sms_code_hint);
        sendCodeView.setVisibility(password ? View.GONE : View.VISIBLE);
    }

    private String zone() {
        // Read on each call rather than stored, so a country code the presenter changes after the
        // page is built is still used.
        return presenter.getLoginData().getCountryCode();
    }

    private String phone() {
        return phoneView.getText().toString().trim();
    }

    private void sendCode() {
        // Only the phone number is checked here, because the code field is expected to be empty
        // when a code is asked for.
        if (phone().isEmpty()) {
            ToastUtils.show(R.string.login_phone_empty_tips);
            return;
        }
        SmsVerifyKt.sendVerifyCode(zone(), phone(), "login", msg -> {
            presenter.dispatch(new ShowProgressAction(msg));
            return Unit.INSTANCE;
        }, () -> {
            presenter.dispatch(new HideProgressAction());
            return Unit.INSTANCE;
        }, presenter);
    }

    private void submit() {
        final String zone = zone();
        final String phone = phone();
        // Only the SMS code is trimmed, so " 1234 " becomes "1234", while a password with spaces
        // at either end is sent as typed.
        String secret = passwordMode ? secretView.getText().toString() : secretView.getText().toString().trim();
        // An empty phone number and an empty code or password both show the same phone-empty
        // toast.
        if (phone.isEmpty() || secret.isEmpty()) {
            ToastUtils.show(R.string.login_phone_empty_tips);
            return;
        }
        if (passwordMode) {
            LoginRepository.logonByPhonePassword(zone, phone, secret, msg -> {
                presenter.dispatch(new ShowProgressAction(msg));
                return Unit.INSTANCE;
            }, () -> {
                presenter.dispatch(new HideProgressAction());
                return Unit.INSTANCE;
            }, () -> {
                presenter.dispatch(new FinishFlowAction());
                return Unit.INSTANCE;
            }, () -> {
                ToastUtils.show(R.string.login_password_login_failed);
                return Unit.INSTANCE;
            });
            // This return stops the SMS path below from also running after a password login.
            return;
        }
        // the code gives a token for the checked number, which logs in
        SmsVerifyKt.checkVerifyCode(zone, phone, secret, null, null, (SmsTokenResult result) -> {
            // The token from the check logs in, not the typed code. Of verifyCode's two callbacks,
            // only the first, which ends the flow, does anything.
            LoginRepository.verifyCode(zone, phone, result.getToken(), () -> {
                presenter.dispatch(new FinishFlowAction());
                return Unit.INSTANCE;
            }, () -> Unit.INSTANCE, presenter);
            return Unit.INSTANCE;
        }, () -> {
            ToastUtils.show(R.string.login_sms_code_wrong);
            return Unit.INSTANCE;
        }, presenter);
    }

    @Override
    public String getPageCode() {
        return passwordMode ? PAGE_PASSWORD : PAGE_SMS;
    }

    /** Skip switches between logging in by SMS code and by password. */
    @Override
    public void onSkip() {
        // Each skip flips the mode, so repeated skips alternate between the two, and getPageCode
        // follows.
        setMode(!passwordMode);
    }

    /**
     * A received bundle is ignored.
     */
    @Override
    public void onBundleReceived(Bundle bundle) {
    }
}
