package editor.state;

import com.lorvodex.library.videoedit.callback.IXavEditorStateChangedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Tracks whether an editor is running and for which path, and tells every registered listener each
 * time that changes.
 */
public class EditorSession {
    public EditorState state = EditorState.IDLE;
    public Object lock = new Object();
    public String currentPath = null;

    public List<IXavEditorStateChangedListener> listeners = Collections
            .synchronizedList(new ArrayList<>());

    /**
     * Runs on the caller's thread, and start and stop call it while still holding lock. Iterating
     * the synchronized list without holding its own monitor lets a concurrent add or remove throw.
     */
    public final void notifyListeners() {
        if (listeners.isEmpty()) {
            return;
        }

        for (IXavEditorStateChangedListener listener : listeners) {
            if (state == EditorState.RUNNING) {
                listener.onEditorRunning(currentPath);
            } else {
                listener.onEditorIdle();
            }
        }
    }

    /**
     * Succeeds only from IDLE. A second start while RUNNING returns false and leaves the first
     * path in place.
     */
    public boolean start(String currentPath) {
        synchronized (lock) {
            if (state != EditorState.IDLE) {
                return false;
            }

            state = EditorState.RUNNING;
            this.currentPath = currentPath;
            notifyListeners();
        }

        return true;
    }

    public boolean isRunning() {
        return state == EditorState.RUNNING;
    }

    /**
     * The path is compared by reference, so a distinct String with equal text does not match and
     * the call returns false.
     */
    public boolean stop(String path) {
        synchronized (lock) {
            if (state != EditorState.RUNNING||currentPath!=path) {
                return false;
            }

            state = EditorState.IDLE;
            currentPath = null;
            notifyListeners();
        }

        return true;
    }
}
