/*
 * Holds a non-null FrameLayout and two ints, position and notePosition, in final fields; the
 * constructor takes position before notePosition. Equality and hashing stay at Object's
 * identity-based defaults.
 */
package app.notedetail.events;

import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewPosition {

    public final FrameLayout imageView;
    public final int notePosition;
    public final int position;

    public ImageViewPosition(FrameLayout imageView, int position, int notePosition) {
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        this.imageView = imageView;
        this.position = position;
        this.notePosition = notePosition;
    }

    public final FrameLayout getImageView() {
        return this.imageView;
    }

    public final int getNotePosition() {
        return this.notePosition;
    }

    public final int getPosition() {
        return this.position;
    }
}
