/*
 * Requests deletion of an item. dispatch passes heyId and sessionId to removeHey, where sessionId
 * becomes the message shown to the view.
 */
package hey.detail.presenter;

import app.base.mvp.Action;

public final class HeySessionAction extends Action<Object> {
    public final String heyId;
    public final String sessionId;

    public HeySessionAction(String heyId, String sessionId) {
        super("");
        this.heyId = heyId;
        this.sessionId = sessionId;
    }

    public final String getHeyId() {
        return heyId;
    }

    public final String getSessionId() {
        return sessionId;
    }
}
