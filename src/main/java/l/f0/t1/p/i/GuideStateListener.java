package l.f0.t1.p.i;

/**
 * Told when a guide popup changes state (the state code is the popup's own).
 */
public interface GuideStateListener {
    void onStateChanged(int state);
}
