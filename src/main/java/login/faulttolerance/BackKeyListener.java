/*
 * Key listener for dialogs that consumes a back press whose repeat count is 0, passes every other
 * key on, and is shared through one static instance.
 */
package login.faulttolerance;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 屏蔽注册容错弹窗的返回键
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public static final BackKeyListener INSTANCE;

    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK ? event.getRepeatCount() == 0 : false;
    }

    static {
        //单例
        BackKeyListener instance = new BackKeyListener();
        INSTANCE = instance;
    }
}
