package app.core.login.action;

import android.view.View;
import android.view.ViewTreeObserver;

import app.base.mvp.Action;

/**
 * Move the login page for the keyboard: the offset (positive up, negative back down), the view
 * whose layout is watched and its layout listener (ILoginActivityProtocol.adjustForKeyboard).
 */
public final class AttachLayoutAction extends Action<Integer> {
    private final View resultCode;
    private final ViewTreeObserver.OnGlobalLayoutListener data;

    public AttachLayoutAction(int offset, View observerView, ViewTreeObserver.OnGlobalLayoutListener listener) {
        super(offset);
        this.resultCode = observerView;
        this.data = listener;
    }

    public final int getRequestCode() {
        return getValue();
    }

    public final View getResultCode() {
        return resultCode;
    }

    public final ViewTreeObserver.OnGlobalLayoutListener getData() {
        return data;
    }
}
