package app.core.widgets.visibility;

/** A page told when it is shown or hidden (the explore channel pages implement it). */
public interface VisibilityListener {
    void onVisibilityChanged2(boolean visibilityChange);
}
