/*
 * Creates, shows and animates one delete icon pinned at the bottom centre of a caller's ViewGroup,
 * and reports a rectangle around it for hit-testing. The constructor fixes the icon size.
 * showDelete builds and adds the view on its first call and only fades it in on later calls.
 * scaleUp, scaleDown, hideDelete and getDeleteView animate whatever view showDelete stored and
 * return null until then.
 */
package app.ui.delete;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorvodex.hey.R;

import app.hey.util.HeyAnimUtils;
import app.device.HeyLog;
import app.common.utils.display.ScreenUtils;

public final class DeleteViewWrapper {

    public final String tag = "DeleteViewWrapper";

    public final int deleteSize;

    public AppCompatImageView deleteView;

    public DeleteViewWrapper(Context context) {
        int touchSlop;
        if (context != null) {
            ViewConfiguration configuration = ViewConfiguration.get(context);
            touchSlop = configuration.getScaledTouchSlop();
        } else {
            touchSlop = ViewConfiguration.getTouchSlop();
        }
        // The icon takes the larger of the touch slop divided by 2.5 and 1.25 times 20dp. For
        // example, with a slop of 24 and dpToPx(20f) returning 60, max(9, 75) gives 75 px. A null
        // context falls back to the unscaled static slop.
        deleteSize = Math.max((int) (touchSlop / 2.5f), (int) (ScreenUtils.dpToPx(20f) * 1.25f));
    }

    // Returns the touch area of the delete icon as left, top, right, bottom.
    public final float[] showDelete(Context context, ViewGroup viewGroup, int width, int height) {
        HeyLog.logChained(tag, "[showDel]");
        AppCompatImageView appCompatImageView = this.deleteView;
        // On the first call the icon is built invisible (alpha 0), added, then faded in. The box
        // is computed from width and height because the new view has not been laid out yet.
        if (appCompatImageView == null) {
            AppCompatImageView newView = new AppCompatImageView(context);
            newView.setImageResource(R.drawable.hey_delete);
            ((ImageView) newView).setScaleType(ImageView.ScaleType.FIT_CENTER);
            ((ImageView) newView).setAlpha(0.0f);
            this.deleteView = newView;
            int size = this.deleteSize;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
            // The bottom margin is taken from height, matching the touch area below.
            layoutParams.bottomMargin = (int) (height * 0.06f);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            viewGroup.addView(this.deleteView, layoutParams);
            AppCompatImageView addedView = this.deleteView;
            if (addedView != null) {
                HeyLog.logChained(this.tag, "[showDel] create viewFadeIn. view = " + addedView);
                HeyAnimUtils.viewFadeIn(addedView);
            }
            float divisor = 2;
            float centerX = width / divisor;
            int viewSize = this.deleteSize;
            float baseY = height * 0.94f;
            // The box reaches one icon size either side of the centre, and runs from 1.5 sizes
            // above baseY to 0.5 below it. When height is the container's height, baseY is the
            // icon's bottom edge. For example, width 1080, height 2000 and size 75 give 465, 1768,
            // 615, 1917, with 75/2 halved to 37.
            return new float[]{centerX - viewSize, (baseY - viewSize) - (viewSize / 2), centerX + viewSize, baseY + (viewSize / 2)};
        }
        HeyAnimUtils.viewFadeIn(appCompatImageView);
        ImageView imageView = this.deleteView;
        if (imageView != null) {
            // On later calls the box is measured from the laid-out view and widened by half its
            // size plus 5dp on each side. getX and getY give its left and top edges, so the right
            // and bottom edges add the full size first.
            return new float[]{imageView.getX() - (imageView.getMeasuredWidth() / 2) - ScreenUtils.dpToPx(5.0f), imageView.getY() - (imageView.getMeasuredHeight() / 2) - ScreenUtils.dpToPx(5.0f), imageView.getX() + imageView.getMeasuredWidth() + (imageView.getMeasuredWidth() / 2) + ScreenUtils.dpToPx(5.0f), imageView.getY() + imageView.getMeasuredHeight() + (imageView.getMeasuredHeight() / 2) + ScreenUtils.dpToPx(5.0f)};
        }
        return null;
    }

    /**
     * Passes 2.0f then 1.0f to scaleSmall, the reverse of scaleUp's arguments. Like the other
     * animators, it returns null until showDelete has created the view.
     */
    public final AppCompatImageView scaleDown() {
        AppCompatImageView appCompatImageView = this.deleteView;
        if (appCompatImageView != null) {
            HeyAnimUtils.scaleSmall(appCompatImageView, 2.0f, 1.0f);
            return appCompatImageView;
        }
        return null;
    }

    public final AppCompatImageView scaleUp() {
        AppCompatImageView appCompatImageView = this.deleteView;
        if (appCompatImageView != null) {
            HeyAnimUtils.scaleBig(appCompatImageView, 1.0f, 2.0f);
            return appCompatImageView;
        }
        return null;
    }

    /**
     * Animates the icon out but keeps deleteView, so a later showDelete fades the same view back
     * in.
     */
    public final AppCompatImageView hideDelete() {
        AppCompatImageView appCompatImageView = this.deleteView;
        if (appCompatImageView != null) {
            HeyAnimUtils.scaleAndFadeOut(appCompatImageView);
            return appCompatImageView;
        }
        return null;
    }

    /**
     * This is not a plain getter: each call also runs viewFadeInEx on the view.
     */
    public final AppCompatImageView getDeleteView() {
        AppCompatImageView appCompatImageView = this.deleteView;
        if (appCompatImageView != null) {
            HeyAnimUtils.viewFadeInEx(appCompatImageView);
            return appCompatImageView;
        }
        return null;
    }
}
