/*
 * Marker action that HeyDetailPresenter.dispatch handles by pausing the player.
 */
package hey.detail.presenter;

import app.base.mvp.Action;

public final class NotifyAction extends Action<Object> {

    public NotifyAction() {
        super("");
    }
}
