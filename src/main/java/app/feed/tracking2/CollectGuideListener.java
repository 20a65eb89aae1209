/*
 * Shared GuideStateListener given to the collect guide popup; it ignores every state change.
 */
package app.feed.tracking2;

import l.f0.t1.p.i.GuideStateListener;

public final class CollectGuideListener implements GuideStateListener {
    public static final CollectGuideListener INSTANCE = new CollectGuideListener();

    // 收藏引导的状态变化无需处理
    public final void onStateChanged(int state) {
    }
}
