package app.follow.tracking.items;

import io.reactivex.subjects.PublishSubject;

/** The follow list's item events (FollowUserPresenter holds one; its recommend entrance clicks are these events). */
public final class ItemEventDispatcher {
    /** An event of a row of the list. */
    public interface Event {
    }

    private final PublishSubject<Event> events = PublishSubject.create();

    public PublishSubject<Event> events() {
        return events;
    }
}
