package app.base.matrix.v2.feed.dependency;

import io.reactivex.subjects.Subject;
import matrix.card.click.ClickEvent;

/**
 * What a feed gives its note cards (written from its one implementer, the nearby feed's component
 * DaggerNearbyBuilder_NearbyComponent, with the members it overrides).
 */
public interface FeedCardDependency {
    Subject<ClickEvent> getFeedSubject();

    boolean isFeedFlag();
}
