package com.lorvodex.widgets.floatlayer.anim.base;

/**
 * Easing curves for animators: each gives the value at time t (0..d) of a change by c that starts
 * at b.
 */
public enum XHSSkill {
    /** Circular ease-in: slow at first, fastest at the end (a quarter circle). */
    XHSCirEaseIn {
        @Override
        public float calculate(float t, float b, float c, float d) {
            float x = t / d;
            return -c * ((float) Math.sqrt(1 - x * x) - 1) + b;
        }
    };

    public abstract float calculate(float t, float b, float c, float d);
}
