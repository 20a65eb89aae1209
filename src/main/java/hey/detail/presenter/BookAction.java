/*
 * Immutable request to book or cancel a booking for one item. HeyDetailPresenter.dispatch passes
 * its four values unchanged to bookHey.
 */
package hey.detail.presenter;

import app.base.mvp.Action;

public final class BookAction extends Action<Object> {
    public final long ownerId;
    public final String heyId;
    public final boolean enabled;
    public final boolean notification;

    /**
     * heyId is later parsed with Long.parseLong in BookTask, so a non-numeric id throws
     * NumberFormatException before any request is sent.
     */
    public BookAction(long ownerId, String heyId, boolean enabled, boolean notification) {
        super("");
        this.ownerId = ownerId;
        this.heyId = heyId;
        this.enabled = enabled;
        this.notification = notification;
    }

    /**
     * @return 预约状态
     */
    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getHeyId() {
        return this.heyId;
    }

    /**
     * @return 预约类型，提醒或写入日历
     */
    public final boolean getNotification() {
        return this.notification;
    }

    public final long getOwnerId() {
        return this.ownerId;
    }
}
