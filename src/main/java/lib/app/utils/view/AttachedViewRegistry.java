package lib.app.utils.view;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The views that are laid over a screen's content from outside its layout (tips added to the
 * activity's content frame), each with the owner that attached it (null: the view itself). Views
 * are held weakly, so a view dropped with its screen leaves the registry too.
 */
public final class AttachedViewRegistry {
    private static final AttachedViewRegistry INSTANCE = new AttachedViewRegistry();

    private final Map<View, Object> views = new WeakHashMap<>();

    private AttachedViewRegistry() {
    }

    public static AttachedViewRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(View view, Object owner) {
        views.put(view, owner == view ? null : owner);
    }

    /** Takes the view out; with an owner given, only when that owner registered it. */
    public synchronized void unregister(View view, Object owner) {
        Object registered = views.get(view);
        if (owner == null || (registered == null ? view : registered) == owner) {
            views.remove(view);
        }
    }
}
