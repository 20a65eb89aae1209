package app.perf.link;

/** The steps of a main path, in order. */
public enum LinkStep {
    STEP_1,
    STEP_2
}
