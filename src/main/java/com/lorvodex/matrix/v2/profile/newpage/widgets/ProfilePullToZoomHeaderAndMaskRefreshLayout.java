package com.lorvodex.matrix.v2.profile.newpage.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The profile page's refresh layout: pulling down at the top of the page refreshes it, and with
 * {@link #setIsOnlyOverScrollEnable(boolean)} the pull only stretches the header instead (other
 * users' pages). While pulled, the header image (the zoom view) grows from its top edge and the
 * mask over it grows with it; on release both go back.
 */
public class ProfilePullToZoomHeaderAndMaskRefreshLayout extends SwipeRefreshLayout {
    /** At most this much larger than its size at rest. */
    public static final float MAX_ZOOM = 0.5f;

    public View zoomView;
    public View maskView;
    public boolean onlyOverScroll;
    public float downY = -1f;

    public ProfilePullToZoomHeaderAndMaskRefreshLayout(Context context) {
        this(context, null);
    }

    public ProfilePullToZoomHeaderAndMaskRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The header image that stretches and the mask laid over it. */
    public void setZoomViews(View zoomView, View maskView) {
        this.zoomView = zoomView;
        this.maskView = maskView;
    }

    /** When true, a pull at the top stretches the header and does not refresh. */
    public void setIsOnlyOverScrollEnable(boolean onlyOverScroll) {
        this.onlyOverScroll = onlyOverScroll;
    }

    private void zoom(float scale) {
        for (View view : new View[]{this.zoomView, this.maskView}) {
            if (view != null) {
                view.setPivotX(view.getWidth() / 2f);
                view.setPivotY(0f);
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!this.onlyOverScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.downY = ev.getY();
            return false;
        }
        // Takes the gesture only when it pulls down while the content is at its top.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && this.downY >= 0
                && ev.getY() > this.downY && !canChildScrollUp();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!this.onlyOverScroll) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (this.downY < 0) {
                    this.downY = ev.getY();
                }
                View header = this.zoomView;
                int height = header != null && header.getHeight() > 0 ? header.getHeight() : getHeight();
                float pulled = Math.max(0f, ev.getY() - this.downY);
                zoom(1f + Math.min(MAX_ZOOM, height > 0 ? pulled / (2f * height) : 0f));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.downY = -1f;
                zoom(1f);
                return true;
            default:
                return true;
        }
    }
}
