package app.base.mvp;

/** Something a view asks its presenter to do, with the value it carries. */
public abstract class Action<T> {
    private final T value;

    public Action(T value) {
        this.value = value;
    }

    public final T getValue() {
        return value;
    }
}
