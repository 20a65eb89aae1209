/*
 * Places and animates a feedback panel around a tapped point. showAtAnchor puts a dot on the
 * anchor, then puts a triangle pointer and a RecyclerView of content either below or above it,
 * depending on the room below the target. playShowAnimation reads the dot's position as its pivot,
 * so it should run after showAtAnchor. Child views are fetched by id through findCachedView, which
 * remembers each lookup. onTouchEvent treats a gesture as a tap until it moves past mTouchSlop; a
 * tap outside the content's visible rectangle emits true on onTouchActions.
 */
package com.lorvodex.matrix.telmero.feedback;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.telmero.hide.TriangleView;

import java.util.HashMap;

import feedback.type.FeedbackCardType;
import app.core.theme.color.ColorUtils;
import lib.app.utils.screen.ScreenUtils2;

import io.reactivex.subjects.PublishSubject;

/**
 * 公有的反馈界面<br>
 * 主要元素：<br>
 * pointView:圆点view；<br>
 * triangleView:三角形view；<br>
 * contentLayout:内容布局；<br>
 * <p>
 * 触摸逻辑：在contentLayout之外的点击由当前view消费，并通过onTouchActions通知外部。<br>
 */
public final class CommonFeedBackView extends FrameLayout {
    /**
     * Every size below is given in dp and converted to pixels once per instance, using the system
     * display metrics rather than the context's. The int cast truncates, so 250dp becomes 750px at
     * density 3.
     */
    public final int flipThreshold = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, Resources.getSystem().getDisplayMetrics());
    public final int contentSideMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, Resources.getSystem().getDisplayMetrics());
    public final int triangleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 23, Resources.getSystem().getDisplayMetrics());
    public final int triangleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11, Resources.getSystem().getDisplayMetrics());
    public final int contentOffsetBelow = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 178, Resources.getSystem().getDisplayMetrics());
    public final int contentOffsetLive = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 218, Resources.getSystem().getDisplayMetrics());
    public final int pointSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, Resources.getSystem().getDisplayMetrics());
    public final int pointHalfSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, Resources.getSystem().getDisplayMetrics());

    public final int contentGap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, Resources.getSystem().getDisplayMetrics());
    public final int triangleGap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, Resources.getSystem().getDisplayMetrics());
    public final int triangleOffsetBelow = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, Resources.getSystem().getDisplayMetrics());

    /**
     * Created in the constructor and only ever emits true. Being a PublishSubject, it delivers to
     * current subscribers only.
     */
    public final PublishSubject<Boolean> onTouchActions;

    /**
     * Stays 0 until setMTouchSlop is called, and then any movement of one pixel cancels a tap.
     */
    public int mTouchSlop;

    public boolean isTapCandidate;
    public int touchDownX;
    public int touchDownY;
    /**
     * Reused on every tap so the up handler does not allocate a new Rect.
     */
    public final Rect visibleRect = new Rect();

    /**
     * Raw map from boxed view id to View, created lazily on first lookup.
     */
    public HashMap viewCache;

    public CommonFeedBackView(Context context) {
        this(context, null);
    }

    public CommonFeedBackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonFeedBackView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        onTouchActions = PublishSubject.create();
    }

    /**
     * Returns the child with the given id, searching the hierarchy only when the map has no
     * non-null entry for it. A lookup that finds nothing stores null, so later calls search again.
     */
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            view = this.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    public final void playShowAnimation() {
        FrameLayout animationLayout = (FrameLayout) findCachedView(R.id.animationLayout);
        ImageView pointView = (ImageView) findCachedView(R.id.pointView);
        // The pivot is placed at the dot's position, so the panel scales out from the dot instead
        // of from its own center.
        animationLayout.setPivotX(pointView.getX());
        FrameLayout animationLayout2 = (FrameLayout) findCachedView(R.id.animationLayout);
        ImageView pointView2 = (ImageView) findCachedView(R.id.pointView);
        animationLayout2.setPivotY(pointView2.getY());

        // Alpha and both scales run together from 0 to 1 over 200 ms, so the panel fades in while
        // it grows.
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat((FrameLayout) findCachedView(R.id.animationLayout), "alpha", 0, 1);
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat((FrameLayout) findCachedView(R.id.animationLayout), "scaleX", 0, 1);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat((FrameLayout) findCachedView(R.id.animationLayout), "scaleY", 0, 1);

        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(alphaAnim, scaleXAnim, scaleYAnim);
        mAnimatorSet.setDuration(200);
        mAnimatorSet.start();
    }

    public final void showAtAnchor(int anchorX, int anchorY, Rect target, Rect parent, FeedbackCardType businessType) {
        ImageView pointView = (ImageView) findCachedView(R.id.pointView);

        // Centers the 24dp dot on the anchor. At density 3 the half-size is 36px, so anchorX 300
        // puts the dot at x 264, spanning 264 to 336.
        pointView.setX(anchorX - pointHalfSize);
        pointView.setY(anchorY - pointHalfSize);
        pointView.setLayoutParams(new LayoutParams(pointSize, pointSize));

        RecyclerView contentLayout = (RecyclerView) findCachedView(R.id.contentLayout);
        // The content spans the screen width minus 60dp, so 1080px at density 3 gives 900px.
        contentLayout.getLayoutParams().width = (ScreenUtils2.getScreenWidth() - contentSideMargin);
        // 下方空间足够时，内容显示在锚点下方，否则显示在上方
        if (parent.bottom - target.bottom + target.height() / 2 > flipThreshold) {
            ((TriangleView) findCachedView(R.id.triangleView)).setColor(ColorUtils.getColor(R.color.xhsTheme_colorWhite));
            ((TriangleView) findCachedView(R.id.triangleView)).setGravity(Gravity.TOP);

            // Reached when the room below the target plus half its height exceeds flipThreshold.
            // The triangle points up from 18dp below the anchor, and the content starts 28dp below
            // it.
            TriangleView triangleView = (TriangleView) findCachedView(R.id.triangleView);
            triangleView.setLayoutParams(new LayoutParams(triangleWidth, triangleHeight));
            triangleView.setX(anchorX - pointHalfSize);
            triangleView.setY(anchorY + triangleGap);

            RecyclerView contentLayout1 = (RecyclerView) findCachedView(R.id.contentLayout);
            contentLayout1.setY(anchorY + contentGap);
        } else {
            ((TriangleView) findCachedView(R.id.triangleView)).setColor(ColorUtils.getColor(R.color.xhsTheme_colorWhite));
            ((TriangleView) findCachedView(R.id.triangleView)).setGravity(Gravity.BOTTOM);

            // Reached when there is too little room below. At density 3, with parent.bottom 2000,
            // target.bottom 1500 and a target height of 400, the room is 500+200 = 700, which is
            // not above 750, so the panel goes above. The triangle sits 28dp above the anchor.
            TriangleView triangleView = (TriangleView) findCachedView(R.id.triangleView);

            triangleView.setLayoutParams(new LayoutParams(triangleWidth, triangleHeight));
            triangleView.setX(anchorX - pointHalfSize);
            triangleView.setY(anchorY - triangleOffsetBelow);

            // The content is lifted by contentGap plus a fixed offset: 178dp normally, or 218dp
            // for LIVE cards.
            if (businessType == FeedbackCardType.LIVE) {
                contentLayout = (RecyclerView) findCachedView(R.id.contentLayout);
                contentLayout.setY(anchorY - contentGap - contentOffsetLive);
            } else {
                contentLayout = (RecyclerView) findCachedView(R.id.contentLayout);
                contentLayout.setY(anchorY - contentGap - contentOffsetBelow);
            }
        }
    }

    public final PublishSubject<Boolean> getOnTouchActions() {
        return this.onTouchActions;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen coordinates are used so the positions stay comparable while the view itself
        // is on the move.
        int action = event.getActionMasked();
        int touchX = (int) event.getRawX();
        int touchY = (int) event.getRawY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = touchX;
                touchDownY = touchY;
                isTapCandidate = true;
                // Returning true on down claims the rest of the gesture, so this view receives the
                // move and up events.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving farther than the slop on either axis turns the gesture into a drag, which
                // is no longer a tap.
                if ((Math.abs(touchX - touchDownX) > mTouchSlop) ||
                        (Math.abs(touchY - touchDownY) > mTouchSlop)) {
                    isTapCandidate = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isTapCandidate) {
                    // A drag ends silently and consumed, without any event.
                    return true;
                } else {
                    RecyclerView contentLayout = (RecyclerView) findCachedView(R.id.contentLayout);

                    contentLayout.getGlobalVisibleRect(visibleRect);

                    // Taps inside the content's visible area go to the normal handling so the
                    // content stays usable.
                    if (visibleRect.contains(touchX, touchY)) {
                        return super.onTouchEvent(event);
                    } else {
                        // A tap outside the content notifies subscribers and is consumed.
                        onTouchActions.onNext(true);
                        return true;
                    }
                }
        }
        // Moves and any other action, such as cancel, fall through to the default FrameLayout
        // handling.
        return super.onTouchEvent(event);
    }

    public final void setMTouchSlop(int mTouchSlop) {
        this.mTouchSlop = mTouchSlop;
    }

    public final int getMTouchSlop() {
        return this.mTouchSlop;
    }

}
