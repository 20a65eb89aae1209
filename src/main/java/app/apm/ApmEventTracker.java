/*
 * Builds one performance event fluently and logs it. Setters on the tracker pick the event type,
 * the detail and an optional trace id, and ApmEventDetail gathers the name, numeric values and
 * parameters that its toString renders. tracker(), like its aliases track() and send(), resolves
 * the trace id, stores it back on the tracker, logs one line under the Apm tag unless disabled,
 * and returns the id. Each alias setter only forwards to one base setter, so the behaviour lives
 * in setName, setDuration, setParams, setType, setDetail and setTraceId.
 */
package app.apm;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * One performance (APM) event: its type and detail, written to the log when tracked. A BEGIN event
 * without a trace id gets a new one, which tracker() returns so that the END event can name it.
 */
public final class ApmEventTracker {
    private static final String TAG = "Apm";

    private ApmEventType type = ApmEventType.CUSTOM_EVENT_TRACE;
    private ApmEventDetail detail = new ApmEventDetail();
    /**
     * A trace id set here wins over the detail's, and tracker() writes the resolved id back, so
     * later calls reuse a generated id instead of making another.
     */
    private String traceId;
    /**
     * Turning this off only skips the log line; the id is still resolved and returned.
     */
    private boolean enabled = true;

    /** What the event says: name, numbers and parameters. */
    public static final class ApmEventDetail {
        private String name = "";
        private String traceId;
        /**
         * -1 marks these three values as unset, because toString prints a value only when it is
         * zero or more.
         */
        private long duration = -1;
        private long time = -1;
        private long value = -1;
        /**
         * Insertion-ordered, so parameters print in the order they were added.
         */
        private final Map<String, Object> params = new LinkedHashMap<>();

        public ApmEventDetail setName(String name) {
            this.name = name;
            return this;
        }

        public ApmEventDetail withName(String name) {
            return setName(name);
        }

        public ApmEventDetail setEventName(String name) {
            return setName(name);
        }

        public ApmEventDetail withEventName(String name) {
            return setName(name);
        }

        public ApmEventDetail setTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        public String getTraceId() {
            return traceId;
        }

        public ApmEventDetail setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public ApmEventDetail withDuration(long duration) {
            return setDuration(duration);
        }

        public ApmEventDetail setCostTime(long cost) {
            return setDuration(cost);
        }

        public ApmEventDetail setTime(long time) {
            this.time = time;
            return this;
        }

        public ApmEventDetail setValue(long value) {
            this.value = value;
            return this;
        }

        public ApmEventDetail setParams(Map<String, ?> params) {
            // Merges rather than replaces: a repeated key takes the newer value, and a null map
            // changes nothing.
            if (params != null) {
                this.params.putAll(params);
            }
            return this;
        }

        public ApmEventDetail withParams(Map<String, ?> params) {
            return setParams(params);
        }

        public ApmEventDetail setExtras(Map<String, ?> extras) {
            return setParams(extras);
        }

        public ApmEventDetail setProperties(Map<String, ?> properties) {
            return setParams(properties);
        }

        @Override
        public String toString() {
            // For name "load", duration 120, time and value unset and params {step=1}, this yields
            // "load duration=120 {step=1}". A null name makes this constructor throw
            // NullPointerException.
            StringBuilder sb = new StringBuilder(name);
            if (duration >= 0) {
                sb.append(" duration=").append(duration);
            }
            if (time >= 0) {
                sb.append(" time=").append(time);
            }
            if (value >= 0) {
                sb.append(" value=").append(value);
            }
            if (!params.isEmpty()) {
                sb.append(' ').append(params);
            }
            return sb.toString();
        }
    }

    public ApmEventTracker setType(ApmEventType type) {
        this.type = type;
        return this;
    }

    public ApmEventTracker setEventType(ApmEventType type) {
        return setType(type);
    }

    public ApmEventTracker withType(ApmEventType type) {
        return setType(type);
    }

    public ApmEventTracker withEventType(ApmEventType type) {
        return setType(type);
    }

    public ApmEventTracker setDetail(ApmEventDetail detail) {
        // A null detail is replaced by an empty one, so tracker() can always read it.
        this.detail = detail == null ? new ApmEventDetail() : detail;
        return this;
    }

    public ApmEventTracker setEventDetail(ApmEventDetail detail) {
        return setDetail(detail);
    }

    public ApmEventTracker withDetail(ApmEventDetail detail) {
        return setDetail(detail);
    }

    public ApmEventTracker setTraceId(String traceId) {
        this.traceId = traceId;
        return this;
    }

    public ApmEventTracker withTraceId(String traceId) {
        return setTraceId(traceId);
    }

    public ApmEventTracker setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /** Writes the event; returns its trace id (new for a BEGIN event that had none). */
    public String tracker() {
        String id = traceId != null ? traceId : detail.getTraceId();
        // Only a BEGIN event gets a fresh UUID; a plain or END event without an id logs no trace
        // part and returns null.
        if (id == null && type == ApmEventType.CUSTOM_EVENT_TRACE_BEGIN) {
            id = UUID.randomUUID().toString();
        }
        traceId = id;
        if (enabled) {
            // Example line: "CUSTOM_EVENT_TRACE_BEGIN trace=<id> load duration=120".
            Log.i(TAG, type + (id == null ? "" : " trace=" + id) + " " + detail);
        }
        return id;
    }

    public String track() {
        return tracker();
    }

    public String send() {
        return tracker();
    }
}
