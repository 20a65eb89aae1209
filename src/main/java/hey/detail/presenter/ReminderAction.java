/*
 * Marker action that HeyDetailPresenter.dispatch handles by ending the player.
 */
package hey.detail.presenter;

import app.base.mvp.Action;

public final class ReminderAction extends Action<Object> {

    public ReminderAction() {
        super("");
    }
}
