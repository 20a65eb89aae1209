package app.feed;

/**
 * Carries one value, which may be null, through an Rx stream (whose items cannot be null): the image
 * helpers wrap a decoded frame or palette with {@link #of} and the next stage takes it back out with
 * {@link #get}.
 */
public final class FeedTarget<T> {

    private final T value;

    private FeedTarget(T value) {
        this.value = value;
    }

    public static <T> FeedTarget<T> of(T value) {
        return new FeedTarget<>(value);
    }

    public T get() {
        return value;
    }
}
