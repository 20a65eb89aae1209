package editor.state;

import com.lorvodex.library.videoedit.callback.IXavEditorStateChangedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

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
     * Runs on the caller's thread, and start and stop call it while still holding lock. It
     * iterates a snapshot of the list, so a concurrent add or remove does not disturb it.
     */
    public final void notifyListeners() {
        if (listeners.isEmpty()) {
            return;
        }

        for (IXavEditorStateChangedListener listener : new ArrayList<>(listeners)) {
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
     * The path is compared by value, so a distinct String with equal text matches the path passed
     * to start.
     */
    public boolean stop(String path) {
        synchronized (lock) {
            if (state != EditorState.RUNNING||!Objects.equals(currentPath, path)) {
                return false;
            }

            state = EditorState.IDLE;
            currentPath = null;
            notifyListeners();
        }

        return true;
    }
}
