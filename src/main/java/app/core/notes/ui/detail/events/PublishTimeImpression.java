package app.core.notes.ui.detail.events;

/**
 * The note page's publish-time row came into view (the report row's presenter sends it; its
 * controller tracks the first one).
 */
public final class PublishTimeImpression {
}
