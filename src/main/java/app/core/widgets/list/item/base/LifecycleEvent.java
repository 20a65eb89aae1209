package app.core.widgets.list.item.base;

/** What happens to a list row that has its own linker: its view enters or leaves the window, or is recycled. */
public enum LifecycleEvent {
    ATTACHED,
    DETACHED,
    RECYCLED
}
