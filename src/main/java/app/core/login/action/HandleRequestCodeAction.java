package app.core.login.action;

import app.base.mvp.Action;

/** A page's request code for the layout host (1002 destroy, 1004 stop, 1005 start). */
public class HandleRequestCodeAction extends Action<Integer> {
    public HandleRequestCodeAction(int requestCode) {
        super(requestCode);
    }

    public final int getRequestCode() {
        return getValue();
    }
}
