/*
 * Requests an item's details. dispatch passes heyId and from to loadHeyDetail, which maps from to
 * the category sent with the request.
 */
package hey.detail.presenter;

import app.base.mvp.Action;

public final class HeyDetailAction extends Action<Object> {
    public final String heyId;
    public final String from;

    public HeyDetailAction(String heyId, String from) {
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
