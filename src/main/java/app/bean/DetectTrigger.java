/*
 * Pairs each detection trigger with its integer code, 0 for none and 1 for face.
 */
package app.bean;

public enum DetectTrigger {

    DETECT_NONE(0),

    DETECT_FACE(1);

    public final int trigger;

    DetectTrigger(int trigger) {
        this.trigger = trigger;
    }

    public final int getTrigger() {
        return trigger;
    }
}
