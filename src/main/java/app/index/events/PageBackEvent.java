package app.index.events;

/**
 * Posted on the EventBus when a profile page hosted inside the index (square or discover) takes
 * its back button, so the host leaves the page.
 */
public final class PageBackEvent {
}
