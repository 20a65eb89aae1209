package app.camera.events;

import app.main.camera.media.render.model.MediaFrame;

/**
 * Callback that receives each media frame as it is delivered.
 */
public interface FrameListener {
    void onFrame(MediaFrame mediaFrame);
}
