/*
 * Turns taps on the group headers that a FansDecoration draws over a RecyclerView into actions:
 * the decoration locates the header under the tap, and the tap then either opens the fan rules
 * page through the router or toggles the section between expanded and collapsed. attach must run
 * before any tap is seen, because it builds the gesture detector that onInterceptTouchEvent feeds,
 * and detach drops all three references so that interception stops. The expanded flag is the state
 * shared between taps: each toggle updates the header's label, padding and arrow from the current
 * value, emits that value on clickSubject, and only then flips it.
 */
package com.lorvodex.matrix.v2.profile.fans.utils;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;

import matrix.track.IronFansTracker;
import app.core.theme.color.ColorUtils;

import io.reactivex.subjects.PublishSubject;

/**
 * 处理分组 header 点击事件
 */
public final class FansRecyclerHeaderListener implements RecyclerView.OnItemTouchListener {
    /**
     * Null until attach and after detach; while null, onInterceptTouchEvent never claims an event.
     */
    public GestureDetectorCompat gestureDetector;

    public RecyclerView recyclerView;

    public FansDecoration decoration;

    /**
     * Starts true and is flipped by each toggle tap, so it alternates on every such tap.
     */
    public boolean expanded = true;

    /**
     * Created once in the constructor and never replaced, so subscribers stay valid across attach
     * and detach.
     */
    public final PublishSubject<Boolean> clickSubject;

    public final PublishSubject<Boolean> getClickSubject() {
        return this.clickSubject;
    }

    public final void attach(RecyclerView recyclerView, FansDecoration decoration) {
        this.recyclerView = recyclerView;
        this.decoration = decoration;
        // A new detector is built on each attach; when recyclerView is null it is given a null
        // context.
        gestureDetector = new GestureDetectorCompat(recyclerView != null ? recyclerView.getContext() : null, new TapGestureListener());
    }

    public final void detach() {
        this.gestureDetector = null;
        this.recyclerView = null;
        this.decoration = null;
    }

    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        GestureDetectorCompat gestureDetectorCompat = this.gestureDetector;
        if (gestureDetectorCompat != null) {
            // The detector returns the listener's result, so the RecyclerView takes the event from
            // its rows only when a header tap or double tap reports true.
            return gestureDetectorCompat.onTouchEvent(e);
        }
        return false;
    }

    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Reporting the double tap as handled lets the interceptor claim that event as well.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            FansDecoration decoration = FansRecyclerHeaderListener.this.decoration;
            // -1 means no header lies under the point; returning false leaves the tap to the rows
            // beneath.
            int headerPos = decoration != null ? decoration.getHeaderIndexAt((int) e.getX(), (int) e.getY()) : -1;
            if (headerPos == -1) {
                return false;
            }
            RecyclerView recyclerView = FansRecyclerHeaderListener.this.recyclerView;
            if (recyclerView == null) {
                // The tap did land on a header, so it is still consumed even though nothing can be
                // acted on.
                return true;
            }
            FansDecoration decoration2 = FansRecyclerHeaderListener.this.decoration;
            View decorationView = decoration2 != null ? decoration2.getHeaderView(recyclerView, headerPos) : null;
            if (decorationView == null) {
                return true;
            }
            View collapsedTV = decorationView.findViewById(R.id.collapsedTV);
            boolean collapsedTVDown = false;
            View arrowView = decorationView.findViewById(R.id.downArrow);

            boolean arrowViewDown = false;
            FansDecoration decoration3 = FansRecyclerHeaderListener.this.decoration;
            // Hit tests run in order: the collapsed text, then the arrow; a hit on either falls
            // through to the toggle below.
            if (decoration3 != null && decoration3.isTouchInHeader(collapsedTV, (int) e.getX(), (int) e.getY())) {
                collapsedTVDown = true;
            }
            if (!collapsedTVDown) {
                FansDecoration decoration4 = FansRecyclerHeaderListener.this.decoration;
                if (decoration4 != null && decoration4.isTouchInHeader(arrowView, (int) e.getX(), (int) e.getY())) {
                    arrowViewDown = true;
                }
                if (!arrowViewDown) {
                    FansDecoration decoration5 = FansRecyclerHeaderListener.this.decoration;
                    // Misses on both toggle targets: the title image and the category text open
                    // the rules page, and a tap anywhere else in the header is consumed with no
                    // action.
                    if (!(decoration5 != null && decoration5.isTouchInHeader(decorationView.findViewById(R.id.titleImage), (int) e.getX(), (int) e.getY()))) {
                        FansDecoration decoration6 = FansRecyclerHeaderListener.this.decoration;
                        if (decoration6 == null ? false : decoration6.isTouchInHeader(decorationView.findViewById(R.id.fansCategoryTV), (int) e.getX(), (int) e.getY())) {
                            Routers.build("https://www.app.example/crown/account/big_fans/rules").open(recyclerView.getContext());
                        }
                        return true;
                    }
                    Routers.build("https://www.app.example/crown/account/big_fans/rules").open(recyclerView.getContext());
                    return true;
                }
            }
            // The casts require the collapsedTV id to be a TextView and the downArrow id to be an
            // ImageView in the header layout.
            TextView collapsedText = (TextView) collapsedTV;
            ImageView sectionArrow = (ImageView) arrowView;
            // With expanded true, the label becomes the collapse string; with it false, it becomes
            // the see-more string.
            collapsedText.setText((!FansRecyclerHeaderListener.this.expanded ? decorationView.getContext().getResources().getString(R.string.matrix_profile_fans_see_more_iron) : decorationView.getContext().getResources().getString(R.string.matrix_profile_fans_collapse_iron)));
            // Left padding is 22dp while expanded and 0 otherwise; for example, at a display
            // density of 2.0, 22dp becomes 44 pixels.
            collapsedText.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) (!FansRecyclerHeaderListener.this.expanded ? 0 : 22), Resources.getSystem().getDisplayMetrics()), 0, 0, 0);
            sectionArrow.setImageDrawable(ColorUtils.getDrawable(!FansRecyclerHeaderListener.this.expanded ? R.drawable.matrix_arrow_down : R.drawable.matrix_arrow_up));
            // Emits the value from before the flip, so subscribers receive true on the tap that
            // leaves the expanded state.
            FansRecyclerHeaderListener.this.getClickSubject().onNext(FansRecyclerHeaderListener.this.expanded);
            if (FansRecyclerHeaderListener.this.expanded) {
                IronFansTracker.trackExpandClick();
            }
            // Flipping last keeps the label, arrow, emission and tracking above all based on the
            // same pre-tap value.
            FansRecyclerHeaderListener.this.expanded = !FansRecyclerHeaderListener.this.expanded;
            return true;
        }
    }

    public FansRecyclerHeaderListener() {
        PublishSubject<Boolean> subject = PublishSubject.create();
        this.clickSubject = subject;
    }
}
