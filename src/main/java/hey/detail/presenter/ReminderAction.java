package hey.detail.presenter;

import app.core.arch.mvp.Action;

/**
 * Has no data; HeyDetailPresenter responds by ending the view.
 */
public final class ReminderAction extends Action<Object> {

    public ReminderAction() {
        super("");
    }
}
