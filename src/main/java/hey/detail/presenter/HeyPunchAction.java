/*
 * Holds the arguments of a list load. dispatch passes userId, start, source, punchId and timestamp
 * to loadHeyList, where source picks the list type and punchId is used only when source is
 * "sticker".
 */
package hey.detail.presenter;

import app.base.mvp.Action;

public final class HeyPunchAction extends Action<Object> {

    public final String userId;
    public final String start;
    public final String source;
    public final String punchId;
    /**
     * Passed unchanged to getHeyList as its last argument.
     */
    public final long timestamp;

    public HeyPunchAction(String user_id, String start, String source, String punch_id, long timestamp) {
        super("");
        this.userId = user_id;
        this.start = start;
        this.source = source;
        this.punchId = punch_id;
        this.timestamp = timestamp;
    }


    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getPunchId() {
        return this.punchId;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getStart() {
        return this.start;
    }

    public final String getUserId() {
        return this.userId;
    }

}
