package app.perf.link;

import android.os.SystemClock;

import app.apm.ApmEventTracker;
import app.apm.ApmEventType;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Measures the main user paths (LinkType) step by step. A path starts with startLink; a step runs
 * from its ACTION_START mark, or else from the end of the step before it (or the path's start),
 * to its ACTION_END mark, which reports the step's time as a performance event. endLinkStep ends
 * the last step and reports the whole path. Marks for a path that was not started are ignored.
 */
public final class LinkTracker {
    public static final LinkTracker INSTANCE = new LinkTracker();

    private final Map<LinkType, Long> linkStarts = new EnumMap<>(LinkType.class);
    private final Map<LinkType, Long> lastMarks = new EnumMap<>(LinkType.class);
    private final Map<LinkType, Map<LinkStep, Long>> stepStarts = new EnumMap<>(LinkType.class);

    private LinkTracker() {
    }

    public static void start(LinkType type) {
        INSTANCE.startLink(type);
    }

    public static void startTrack(LinkType type) {
        INSTANCE.startLink(type);
    }

    public static void track(LinkType type) {
        INSTANCE.startLink(type);
    }

    public static void trackLink(LinkType type) {
        INSTANCE.startLink(type);
    }

    /** Starts (or starts again) the path; earlier marks of it are dropped. */
    public synchronized void startLink(LinkType type) {
        long now = SystemClock.elapsedRealtime();
        linkStarts.put(type, now);
        lastMarks.put(type, now);
        stepStarts.put(type, new EnumMap<>(LinkStep.class));
    }

    public synchronized void markStep(LinkType type, LinkStep step, LinkAction action) {
        Long linkStart = linkStarts.get(type);
        if (linkStart == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        Map<LinkStep, Long> starts = stepStarts.get(type);
        if (action == LinkAction.ACTION_START) {
            starts.put(step, now);
            return;
        }
        Long stepStart = starts.remove(step);
        long from = stepStart != null ? stepStart : lastMarks.get(type);
        lastMarks.put(type, now);
        report(type.name() + "_" + step.name(), now - from);
    }

    public void reportStep(LinkType type, LinkStep step, LinkAction action) {
        markStep(type, step, action);
    }

    /** Marks the step, then reports the whole path from its start and ends it. */
    public synchronized void endLinkStep(LinkType type, LinkStep step, LinkAction action) {
        markStep(type, step, action);
        Long linkStart = linkStarts.remove(type);
        if (linkStart == null) {
            return;
        }
        lastMarks.remove(type);
        stepStarts.remove(type);
        report(type.name(), SystemClock.elapsedRealtime() - linkStart);
    }

    private static void report(String name, long duration) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("link", name);
        new ApmEventTracker()
                .withType(ApmEventType.CUSTOM_EVENT_TRACE)
                .withDetail(new ApmEventTracker.ApmEventDetail().withName("link_time").withDuration(duration).withParams(params))
                .track();
    }
}
