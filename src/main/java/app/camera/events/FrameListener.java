/*
 * Single-method callback that hands one MediaFrame to the implementer.
 */
package app.camera.events;

import lib.common.hey.camera.gesture.detector.MediaFrame;

public interface FrameListener {
    void onFrame(MediaFrame mediaFrame);
}
