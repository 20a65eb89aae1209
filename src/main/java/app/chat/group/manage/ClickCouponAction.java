/*
 * Action for a click on a coupon, carrying the clicked view and the message it belongs to.
 */
package app.chat.group.manage;

import android.view.View;

import com.lorvodex.chatbase.bean.MsgUIData;

import app.base.mvp.Action;

public final class ClickCouponAction extends Action<View> {
    public final MsgUIData message;
    public final View view;

    public ClickCouponAction(View view2, MsgUIData msgUIData) {
        super(view2);
        this.view = view2;
        // Neither argument is null-checked; both are stored as given.
        this.message = msgUIData;
    }

    public final MsgUIData getMessage() {
        return this.message;
    }

    public final View getView() {
        return this.view;
    }
}
