package com.lorvodex.common.presenter;

/**
 * The lifecycle of a feed presenter (TrackingHelper): active from creation (the explore view sends ACTIVE
 * again when it activates its presenter) until destroyed, when the subscriptions bound to it end.
 */
public final class PresenterLifecycle {
    private PresenterLifecycle() {
    }

    public enum Event {
        ACTIVE,
        DESTROY
    }
}
