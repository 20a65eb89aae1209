/*
 * Propagates page visibility down a tree of linkers. dispatchShow and dispatchHide notify
 * registered listeners, then the linker's own hook, then its PagerViewController, and then every
 * PagerViewLinker child recursively. The visible flag turns each dispatch into a no-op when the
 * linker is already in that state, and shownCount marks the first show. attached follows the
 * framework's onAttach and onDetach calls.
 */
package ui.pager;

import android.view.View;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lorvodex.lifecycle.linker.Injector;
import lorvodex.lifecycle.linker.Linker;
import lorvodex.lifecycle.linker.ViewLinker;

public class PagerViewLinker<V extends View, C extends PagerViewController<?, C, L>, L extends Linker<C, L, D>, D extends Injector<C>>
        extends ViewLinker<V, C, L, D> {

    public interface Listener {

        void onHidden();

        void onVisibilityChanged(boolean firstShow);
    }

    /**
     * Copy-on-write lets a listener add or remove listeners during a dispatch without a
     * ConcurrentModificationException. The loop sees the list as it was when iteration began.
     */
    public final CopyOnWriteArrayList<Listener> listeners;
    public boolean visible;
    public int shownCount;
    public boolean attached;

    public PagerViewLinker(V v, C c, D d) {
        super(v, c, d);
        this.listeners = new CopyOnWriteArrayList<>();
    }

    public final boolean isAttached() {
        return attached;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        attached = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        attached = false;
    }

    public final void addListener(Listener listener) {
        listeners.add(listener);
    }

    public final void onVisibilityChanged(boolean firstShow) {
    }

    public final void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public final void dispatchShow() {
        if (!visible) {
            // Computed before shownCount is incremented below. shownCount 0 sends true to
            // listeners and the hook, and any later show sends false.
            boolean firstShow = shownCount == 0;
            Iterator<Listener> it = listeners.iterator();
            while (it.hasNext()) {
                Listener listener = it.next();
                listener.onVisibilityChanged(firstShow);
            }
            onVisibilityChanged(firstShow);
            ((PagerViewController) getController()).dispatchResume();

            // Children that are not PagerViewLinker are skipped, so the show passes only through
            // pager linkers.
            List<Linker<?, ?, ?>> children = getChildren();
            for (Linker<?, ?, ?> childLinker : children) {
                if (childLinker instanceof PagerViewLinker) {
                    ((PagerViewLinker) childLinker).dispatchShow();
                }
            }
            // Listeners and children run while visible is still false, because it is set only
            // here.
            shownCount++;
            visible = true;
        }
    }

    public final void onBeforeHide() {
    }

    public final void dispatchHide() {
        if (visible) {
            // Hiding runs the same steps as showing: listeners hear onHidden first, then the hook
            // runs, the controller pauses, and children hide.
            Iterator<Listener> it = listeners.iterator();
            while (it.hasNext()) {
                Listener listener = it.next();
                listener.onHidden();
            }
            onBeforeHide();
            ((PagerViewController) getController()).dispatchPause();

            List<Linker<?, ?, ?>> children = getChildren();
            for (Linker<?, ?, ?> childLinker : children) {
                if (childLinker instanceof PagerViewLinker) {
                    ((PagerViewLinker) childLinker).dispatchHide();
                }
            }
            // shownCount is left unchanged, so a later dispatchShow reports firstShow as false.
            visible = false;
        }
    }
}
