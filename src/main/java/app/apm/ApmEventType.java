package app.apm;

/** Kinds of performance events: a one-off trace, or the begin and end of a timed trace. */
public enum ApmEventType {
    CUSTOM_EVENT_TRACE,
    CUSTOM_EVENT_TRACE_BEGIN,
    CUSTOM_EVENT_TRACE_END
}
