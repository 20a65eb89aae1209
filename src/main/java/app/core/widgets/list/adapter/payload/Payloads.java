package app.core.widgets.list.adapter.payload;

/**
 * Payloads that a list adapter passes with a changed item, so that its row updates only that part.
 */
public final class Payloads {
    private Payloads() {
    }

    public enum ItemPayload {
        /** The item's like state or count changed. */
        LIKE
    }
}
