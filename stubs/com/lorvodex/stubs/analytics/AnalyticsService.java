package com.lorvodex.stubs.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tracker.model.TrackEvent;

/**
 * STAND-IN for the analytics service that tracker events go to (the real one cannot be had): it
 * keeps every event that TrackBuilder sends, in the order sent, so that a test can read back what
 * a screen reported. Nothing leaves the process.
 */
public final class AnalyticsService {
    private static final List<TrackEvent> SENT = new ArrayList<>();

    private AnalyticsService() {
    }

    /** Receives one event from TrackBuilder.track(). */
    public static synchronized void send(TrackEvent event) {
        SENT.add(event);
    }

    /** The events sent so far, oldest first. */
    public static synchronized List<TrackEvent> sent() {
        return Collections.unmodifiableList(new ArrayList<>(SENT));
    }

    /** Forgets the events sent so far. */
    public static synchronized void clear() {
        SENT.clear();
    }
}
