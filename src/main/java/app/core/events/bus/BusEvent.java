package app.core.events.bus;

/** Base of the events posted on EventBus that screens observe by type (EventBus.observe(BusEvent.class)). */
public abstract class BusEvent {
    public BusEvent() {
    }
}
