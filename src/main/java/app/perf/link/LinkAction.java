package app.perf.link;

/** Whether a step starts or ends. */
public enum LinkAction {
    ACTION_START,
    ACTION_END
}
