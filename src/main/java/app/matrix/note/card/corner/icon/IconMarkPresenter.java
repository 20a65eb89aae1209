/*
 * Applies mark updates to an IconCornerView. It pins the view to one of four corners of its
 * RelativeLayout parent, inset 10 dp from both adjoining edges; it also swaps in a drawable by
 * resource id or hands a URL to ImageLoader. The controller calls placeAtLocation before showIcon
 * or loadImage for each event, so the view is placed even when neither an icon nor an image
 * follows.
 */
package app.matrix.note.card.corner.icon;

import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.lorvodex.matrix.v2.card.image.corner.icon.IconCornerView;

import kotlin.NoWhenBranchMatchedException;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.card.mark.MarkEvent;
import app.core.theme.color.ColorUtils;
import app.widgets.image.ImageLoader;

public final class IconMarkPresenter extends ViewPresenter<IconCornerView> {
    public IconMarkPresenter(IconCornerView view) {
        super(view);
    }

    public final void loadImage(String url) {
        ImageLoader.load(getView(), url);
    }

    public final void placeAtLocation(MarkEvent.Location location) {
        RelativeLayout.LayoutParams lp = null;
        switch (location) {
            case UP_LEFT:
                // Each branch builds fresh params that copy only the current width and height, so
                // alignment rules from a previous corner are dropped rather than accumulated.
                lp = new RelativeLayout.LayoutParams(getView().getLayoutParams());
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                // Margins are left, top, right, bottom in pixels. On a display with density 2.0,
                // dpToPx(10) gives 20, so the view sits 20 px from the top and left edges.
                lp.setMargins(dpToPx(10), dpToPx(10), 0, 0);
                break;
            case UP_RIGHT:
                lp = new RelativeLayout.LayoutParams(getView().getLayoutParams());
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp.setMargins(0, dpToPx(10), dpToPx(10), 0);
                break;
            case LOWER_RIGHT:
                lp = new RelativeLayout.LayoutParams(getView().getLayoutParams());
                lp.setMargins(0, 0, dpToPx(10), dpToPx(10));
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            case LOWER_LEFT:
                lp = new RelativeLayout.LayoutParams(getView().getLayoutParams());
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                lp.setMargins(dpToPx(10), 0, 0, dpToPx(10));
                break;
            // NONE has no corner to align to, so an event with that location is rejected with an
            // exception instead of leaving the view where it is.
            case NONE:
                throw new IllegalStateException("need specify a location");
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Setting new params requests a relayout, so the view moves on the next layout pass.
        getView().setLayoutParams(lp);
    }

    public final void showIcon(int iconRes) {
        getView().setImageDrawable(ColorUtils.getDrawable(iconRes));
    }

    // Converts dp to pixels using the system display metrics.
    private static int dpToPx(float dp) {
        // Uses the system display metrics rather than the view's context, and truncates the float
        // result. For example, 10 dp gives 15 at density 1.5, and 17.5 truncated to 17 at density
        // 1.75.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
