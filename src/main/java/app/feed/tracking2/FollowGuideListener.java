/*
 * Shared GuideStateListener given to the follow guide popup; it ignores every state change.
 */
package app.feed.tracking2;

import l.f0.t1.p.i.GuideStateListener;

public final class FollowGuideListener implements GuideStateListener {
    public static final FollowGuideListener INSTANCE = new FollowGuideListener();

    // 关注引导的状态变化无需处理
    public final void onStateChanged(int state) {
    }
}
