/*
 * Holds one immutable long, exposed both as a public final field and through getValue.
 */
package app.follow.feed.actions;

public final class TimestampHolder {
    public final long value;

    public final long getValue() {
        return this.value;
    }

    public TimestampHolder(long value) {
        this.value = value;
    }
}
