/*
 * Reports that an item was viewed. dispatch passes heyId and from to viewHey, which turns from
 * into a numeric chat type.
 */
package hey.detail.presenter;

import app.base.mvp.Action;

public final class ViewHeyAction extends Action<Object> {
    public final String heyId;
    public final String from;

    public ViewHeyAction(String heyId, String from) {
        super("");
        this.heyId = heyId;
        this.from = from;
    }

    public final String getFrom() {
        return this.from;
    }

    public final String getHeyId() {
        return this.heyId;
    }
}
