/*
 * Shows a modal dialog built from the login_dialog_fault_tolerance layout with an ok button and an
 * optional cancel button, each of which runs a caller-supplied callback and then dismisses the
 * dialog. onCreate inflates the layout before bindClickListeners looks up the buttons, so the
 * binding depends on that order. Touches outside the dialog do not cancel it, and the back key
 * goes through BackKeyListener.
 */
package login.faulttolerance;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.lorvodex.login.R;

import app.login.core.LoginStore;
import app.login.core.OnBoardingUploader;
import app.core.utils.view.ViewUtils;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 注册容错机制
 */
public final class FaultToleranceDialog extends Dialog {

    public final Function0<Unit> onFail;
    public final Function0<Unit> onSuccess;

    /**
     * 创建注册容错弹窗
     * @param ctx 上下文
     * @param err 错误信息
     * @param onSuccess 点击确认后的回调
     * @param onFail 点击取消后的回调
     */
    public FaultToleranceDialog(Context ctx,
                                Throwable err,
                                Function0<Unit> onSuccess,
                                Function0<Unit> onFail) {
        super(ctx, R.style.loginFaultToleranceDialog);
        this.onFail = onFail;
        this.onSuccess = onSuccess;
    }

    /**
     * Cancel is shown only when OnBoardingUploader reports that no login is needed. Pressing it
     * clears the LoginStore source, then calls onFail, then dismisses. Ok calls onSuccess, then
     * dismisses.
     */
    public final void bindClickListeners() {
        boolean showCancel = !OnBoardingUploader.INSTANCE.needsLogin();
        ViewUtils.showIf((TextView) this.findViewById(R.id.cancel), showCancel, null, 2, null);//如果不需要手动登陆，则显示取消按钮

        TextView view = (TextView) this.findViewById(R.id.cancel);
        ViewUtils.onClick(view, new Consumer<Object>() {
            @Override
            public final void accept(Object it) {
                LoginStore.INSTANCE.setSource("");
                getOnFail(FaultToleranceDialog.this).invoke();
                FaultToleranceDialog.this.dismiss();
            }
        });
        view = (TextView) this.findViewById(R.id.ok);
        ViewUtils.onClick(view, new Consumer<Object>() {
            @Override
            public final void accept(Object it) {
                getOnSuccess(FaultToleranceDialog.this).invoke();
                FaultToleranceDialog.this.dismiss();
            }
        });

        this.setOnKeyListener(BackKeyListener.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.login_dialog_fault_tolerance);
        // Without this, tapping outside would close the dialog without either callback running.
        this.setCanceledOnTouchOutside(false);
        this.bindClickListeners();
    }

    /**
     * Static accessors that the click listeners use to read the callbacks of the enclosing dialog.
     */
    public static final Function0<Unit> getOnFail(FaultToleranceDialog dialog) {
        return dialog.onFail;
    }

    public static final Function0<Unit> getOnSuccess(FaultToleranceDialog dialog) {
        return dialog.onSuccess;
    }
}
