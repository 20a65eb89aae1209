/*
 * Immutable event wrapping the slide direction from the presenter's onSlideEnd callback. Its
 * equals and hashCode use only that direction.
 */
package app.notedetail.events;

import com.lorvodex.matrix.base.widgets.slidedrawer.SlideDrawerLayout;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerLayoutSlideEnd {
    public final SlideDrawerLayout.Direction orientation;

    public DrawerLayoutSlideEnd(SlideDrawerLayout.Direction orientation) {
        // A null direction is rejected, matching the check the presenter makes before it creates
        // this event.
        Intrinsics.checkParameterIsNotNull(orientation, "orientation");
        this.orientation = orientation;
    }

    public final SlideDrawerLayout.Direction getOrientation() {
        return this.orientation;
    }

    public int hashCode() {
        SlideDrawerLayout.Direction orientation = this.orientation;
        // The hash is the direction's own hashCode, so it matches the hash of a
        // DrawerLayoutSlideBegin with the same direction.
        if (orientation != null) {
            return orientation.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DrawerLayoutSlideEnd(orientation=");
        builder.append(this.orientation);
        builder.append(")");
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawerLayoutSlideEnd)) {
            return false;
        }
        DrawerLayoutSlideEnd slideEnd = (DrawerLayoutSlideEnd) obj;
        // Instances of other classes were already rejected, so the same direction in a SlideBegin
        // event still compares unequal.
        if (!Intrinsics.areEqual(this.orientation, slideEnd.orientation)) {
            return false;
        }
        return true;
    }
}
