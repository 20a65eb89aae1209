/*
 * ImageView that draws a selected or unselected star drawable depending on a boolean flag, and
 * sets the drawable as soon as it is constructed.
 */
package app.score.ui;

import android.content.Context;
import android.widget.ImageView;

import com.lorvodex.lurker.appscore.R;

import kotlin.jvm.internal.Intrinsics;

public final class StarView extends ImageView {
    /**
     * This flag is separate from View's own selected state.
     */
    public boolean selected;

    public StarView(Context context, boolean selected) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.selected = selected;
        updateStarImage();
    }

    public final void updateStarImage() {
        setImageResource(this.selected ? R.drawable.icon_app_score_selected_star : R.drawable.icon_app_score_unselected_star);
    }

    public final boolean getSelectStatus() {
        return this.selected;
    }

    /**
     * Changes the flag without redrawing; use setSelectedStatus, or call updateStarImage
     * afterwards, to change the drawing.
     */
    public final void setSelectStatus(boolean selected) {
        this.selected = selected;
    }

    public final void setSelectedStatus(boolean selected) {
        this.selected = selected;
        updateStarImage();
    }
}
