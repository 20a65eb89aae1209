/*
 * Checks that DateFormatter's start and stop attach and detach the watcher's global-layout
 * listener. Layout passes are dispatched by hand on one plain view, and the passes the replaced
 * listener hears are counted.
 */
package ui.helper;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.base.mvp.BasePresenter;

/** The keyboard helper's start and stop (DateFormatter): the watcher hears layouts from start until stop. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KeyboardHelperTest {

    @Test
    public void theWatcherHearsLayoutsFromStartUntilStop() {
        View root = new View(RuntimeEnvironment.getApplication());
        // One view serves as both views the watcher takes, so the same tree observer is both
        // watched and dispatched on.
        KeyboardHeightWatcher watcher = new KeyboardHeightWatcher(new BasePresenter() { }, root, root);
        // A one-slot array lets the lambda change the count.
        int[] layouts = new int[1];
        watcher.layoutListener = () -> layouts[0]++;

        DateFormatter.startKeyboardHelper(watcher);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(1, layouts[0]);

        DateFormatter.stopKeyboardHelper(watcher);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        // The count stays at 1, which shows the pass after stop no longer reaches the listener.
        assertEquals(1, layouts[0]);
    }
}
