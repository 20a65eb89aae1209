/*
 * Shows one-time onboarding overlays on a detail screen: a "tap next" hint, a "tap previous" hint,
 * and hints for swiping to the next or previous album. processGuide picks the first hint from the
 * position indices. Swipes reach the GuideSwipeListener through the GestureDetector, and taps
 * reach the click and close listeners; these then swap hints and report back through the four
 * callback fields. Every show method clears the layout before adding its view, so at most one hint
 * is attached at a time. An experiment flag picks both the layout variant and the "_v2" or plain
 * preference keys that remember whether a hint may still appear.
 */
package com.lorvodex.hey.heylist.guide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvodex.hey.R;

import app.device.HeyLog;
import app.core.utils.view.ViewUtils;
import app.hey.config.ExperimentFlags;
import app.hey.startup.PrefsStore;
import app.ui.delete.gesture.SwipeGestureListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HeyDetailGuideLayout extends FrameLayout {
    /**
     * Receives true when the click-next hint's background is tapped and false for the click-prev
     * hint.
     */
    public Function1<? super Boolean, Unit> mClickEvent;
    /**
     * Receives true after a left swipe over the slide-right hint and false after a right swipe
     * over the slide-left hint.
     */
    public Function1<? super Boolean, Unit> mFlingEvent;
    /**
     * Invoked by the close button of either slide hint; the hint itself is not removed here.
     */
    public Function0<Unit> mCloseHeyEvent;
    /**
     * Invoked before the slide-right and click-next hints are shown; the previous-direction hints
     * do not call it.
     */
    public Function0<Unit> mPauseHeyEvent;

    public final String tag = "HeyDetailGuideLayout";

    /**
     * Built in a field initializer, which runs after the FrameLayout constructor, so getContext()
     * already returns the context passed in.
     */
    public final GestureDetector gestureDetector = new GestureDetector( getContext(), new SwipeGestureListener( new GuideSwipeListener()));

    /**
     * Each hint view is inflated on first show and then reused, so its layout variant is the one
     * matching the experiment flag at that first inflation.
     */
    public View slideRightGuide;
    public View slideLeftGuide;
    public View clickNextGuide;
    public View clickPrevGuide;

    public HeyDetailGuideLayout(Context context) {
        this(context, (AttributeSet) null);
    }

    public HeyDetailGuideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeyDetailGuideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent( event );
        return true;
    }

    /**
     * Moves the slide sequence forward: the right-swipe hint is detached without touching its
     * preference, then the left-swipe hint appears if its preference is still true, which it is by
     * default.
     */
    public final void handleSlideToNewAlbum() {
        HeyLog.logChained( tag, "[onSlideToNewAblumEvent]");
        if (slideRightGuide != null && slideRightGuide.getParent() != null) {
            dismissSlideRightGuide();
        }
        if ( ExperimentFlags.INSTANCE.isDetailClickEnabled() ) {
            if (PrefsStore.getBoolean( "key_guide_view_hey_slide_left_v2", true )) {
                showSlideToPrevAlbumGuide();
            }
        } else {
            if (PrefsStore.getBoolean( "key_guide_view_hey_slide_left", true )) {
                showSlideToPrevAlbumGuide();
            }
        }
    }

    /**
     * Ends the slide sequence. dismissSlideLeftGuide hides the overlay and sets both slide
     * preferences to false, so neither slide hint is offered again.
     */
    public final void handleSlideToPrevAlbum() {
        HeyLog.logChained( tag, "[onSlideToPrevAlbumEvent]");
        if (slideLeftGuide != null && slideLeftGuide.getParent() != null) {
            dismissSlideLeftGuide();
        }
    }

    /**
     * getParent() is non-null only while a hint is added to this layout, because show methods use
     * removeAllViews before addView.
     */
    public final boolean isAnyGuideAttached() {
        return (slideRightGuide != null && slideRightGuide.getParent() != null) || (slideLeftGuide != null && slideLeftGuide.getParent() != null) ||
                (clickNextGuide != null && clickNextGuide.getParent() != null) || (clickPrevGuide != null && clickPrevGuide.getParent() != null);
    }

    /**
     * Returns true when a hint was shown. For example, index 2 of 5 heys gives 3 < 5, so
     * click-next is shown if its preference allows. Index 4 of 5 with album 0 of 3 gives the
     * slide-right hint. Index 4 of 5 with album 2 of 3 returns false.
     */
    public final boolean processGuide(int currentHeyIndex, int heyCount, int currentAlbumIndex, int albumCount) {
        HeyLog.logChained( tag, "[processGuide] currentHeyIndex = " + currentHeyIndex + ", heyCount = " + heyCount + ", currentAlbumIndex = " + currentAlbumIndex + ", albumCount = " + albumCount);
        // If this branch is taken but the preference is false, control falls through, and the next
        // check fails because the index is not the last one, so the method returns false.
        if ( currentHeyIndex + 1 < heyCount) { // 不是最后一个
            if ( ExperimentFlags.INSTANCE.isDetailClickEnabled() ) {
                if (PrefsStore.getBoolean("key_guide_view_hey_click_next_v2", true)) {
                    showClickNextGuide();
                    return true;
                }
            } else {
                if (PrefsStore.getBoolean("key_guide_view_hey_click_next", true)) {
                    showClickNextGuide();
                    return true;
                }
            }
        }
        // With heyCount 0 and index 0, both checks fail (1 < 0 and 1 == 0), and no hint is shown.
        if (currentHeyIndex + 1 == heyCount) { // 是最后一个
            if (currentAlbumIndex + 1 < albumCount) { // 不是最后一个专辑
                if ( ExperimentFlags.INSTANCE.isDetailClickEnabled() ) {
                    if (PrefsStore.getBoolean("key_guide_view_hey_slide_right_v2", true)) {
                        showSlideToNewAlbumGuide();
                        return true;
                    }
                } else {
                    if (PrefsStore.getBoolean("key_guide_view_hey_slide_right", true)) {
                        showSlideToNewAlbumGuide();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Leaves visibility and preferences unchanged. The overlay stays visible and empty until
     * handleSlideToNewAlbum adds the left-swipe hint.
     */
    public final void dismissSlideRightGuide() {
        HeyLog.logChained( tag, "[dismissSlideRightGuide]");
        removeAllViews();
    }

    public final void dismissSlideLeftGuide() {
        HeyLog.logChained( tag, "[dismissSlideLeftGuide]");
        setVisibility(View.GONE);
        removeAllViews();
        // Writes false to the key family that matches the current flag, the same family
        // processGuide and handleSlideToNewAlbum read.
        if ( ExperimentFlags.INSTANCE.isDetailClickEnabled() ) {
            PrefsStore.putBoolean( "key_guide_view_hey_slide_right_v2", false );
            PrefsStore.putBoolean( "key_guide_view_hey_slide_left_v2", false );
        } else {
            PrefsStore.putBoolean( "key_guide_view_hey_slide_right", false );
            PrefsStore.putBoolean( "key_guide_view_hey_slide_left", false );
        }
    }

    /**
     * Only detaches the view. The click-next preference stays true, so processGuide can show this
     * hint again until dismissClickPrevGuide clears it.
     */
    public final void dismissClickNextGuide() {
        HeyLog.logChained( tag, "[dismissClickNextGuide]");
        removeAllViews();
    }

    public final void dismissClickPrevGuide() {
        HeyLog.logChained( tag, "[dismissClickPrevGuide]");
        setVisibility(View.GONE);
        removeAllViews();
        // Sets both click preferences to false together. Finishing the previous-tap hint therefore
        // also retires the next-tap hint.
        if ( ExperimentFlags.INSTANCE.isDetailClickEnabled() ) {
            PrefsStore.putBoolean( "key_guide_view_hey_click_next_v2", false );
            PrefsStore.putBoolean( "key_guide_view_hey_click_prev_v2", false );
        } else {
            PrefsStore.putBoolean( "key_guide_view_hey_click_next", false );
            PrefsStore.putBoolean( "key_guide_view_hey_click_prev", false );
        }
    }

    /**
     * Pauses playback through the callback first, then replaces any attached hint with the cached
     * or freshly inflated slide-right view.
     */
    public final void showSlideToNewAlbumGuide() {
        HeyLog.logChained( tag, "[showSlideToNewAlbumGuide]");
        Function0<Unit> pauseHeyEvent = mPauseHeyEvent;
        if (pauseHeyEvent != null) {
            pauseHeyEvent.invoke();
        }
        setVisibility(View.VISIBLE);
        // Removing every child before addView stops a cached hint that is still attached from
        // being added twice, which would throw.
        removeAllViews();
        if (slideRightGuide == null) {
            if ( ExperimentFlags.INSTANCE.isDetailClickEnabled() ) {
                // Inflated with attachToRoot false so this layout's parameters apply, while
                // addView below controls when it is attached.
                slideRightGuide = LayoutInflater.from(getContext()).inflate( R.layout.hey_detail_guide_slide_right_2_layout, this, false);
            } else {
                slideRightGuide = LayoutInflater.from(getContext()).inflate( R.layout.hey_detail_guide_slide_right_layout, this, false);
            }
        }
        View guide = slideRightGuide;
        if (guide != null) {
            View closeButton = guide.findViewById(R.id.iv_close_hey);
            if (closeButton != null) {
                // The close listener is registered again on each show through
                // ViewUtils.throttleClick with a 500 ms argument.
                ViewUtils.throttleClick( closeButton, new SlideRightCloseListener(), 500L );
            }
        }
        addView(slideRightGuide);
    }

    /**
     * Same flow as the slide-right hint, but the tap target is the hint's background view, so a
     * tap anywhere on it dismisses the hint.
     */
    public final void showClickNextGuide() {
        HeyLog.logChained( tag, "[showClickNextGuide]");
        Function0<Unit> pauseHeyEvent = mPauseHeyEvent;
        if (pauseHeyEvent != null) {
            pauseHeyEvent.invoke();
        }
        setVisibility(View.VISIBLE);
        removeAllViews();
        if (clickNextGuide == null) {
            if ( ExperimentFlags.INSTANCE.isDetailClickEnabled() ) {
                clickNextGuide = LayoutInflater.from(getContext()).inflate( R.layout.hey_detail_guide_click_next_2_layout, this, false);
            } else {
                clickNextGuide = LayoutInflater.from(getContext()).inflate( R.layout.hey_detail_guide_click_next_layout, this, false);
            }
        }

        View clickNextGuideVar = clickNextGuide;
        if (clickNextGuideVar != null) {
            View clickNextExceptGuide = clickNextGuideVar.findViewById( R.id.view_bg_guide );
            if (clickNextExceptGuide != null) {
                View clickNextExceptGuideVar = clickNextExceptGuide;
                ViewUtils.throttleClick( clickNextExceptGuideVar, new ClickNextGuideListener(), 500L );
            }
        }
        addView(clickNextGuide);
    }

    /**
     * Unlike the next-direction hints, this does not invoke the pause callback before showing.
     */
    public final void showClickPrevGuide() {
        HeyLog.logChained( tag, "[showClickPrevGuide]");
        setVisibility(View.VISIBLE);
        removeAllViews();
        if (clickPrevGuide == null) {
            if ( ExperimentFlags.INSTANCE.isDetailClickEnabled() ) {
                clickPrevGuide = LayoutInflater.from(getContext()).inflate( R.layout.hey_detail_guide_click_prev_2_layout, this, false);
            } else {
                clickPrevGuide = LayoutInflater.from(getContext()).inflate( R.layout.hey_detail_guide_click_prev_layout, this, false);
            }
        }

        View clickPrevGuideVar = clickPrevGuide;
        if (clickPrevGuideVar != null) {
            View clickPrevExceptGuide = clickPrevGuideVar.findViewById( R.id.view_bg_guide );
            if (clickPrevExceptGuide != null) {
                View clickPrevExceptGuideVar = clickPrevExceptGuide;
                ViewUtils.throttleClick( clickPrevExceptGuideVar, new ClickPrevGuideListener(), 500L );
            }
        }
        addView(clickPrevGuide);
    }

    /**
     * Shown from handleSlideToNewAlbum. Its close button forwards to mCloseHeyEvent, and a right
     * swipe dismisses it through onSwipeRight.
     */
    public final void showSlideToPrevAlbumGuide() {
        HeyLog.logChained( tag, "[showSlideToPrevAlbumGuide]");
        setVisibility(View.VISIBLE);
        removeAllViews();
        if (slideLeftGuide == null) {
            if ( ExperimentFlags.INSTANCE.isDetailClickEnabled() ) {
                slideLeftGuide = LayoutInflater.from(getContext()).inflate( (R.layout.hey_detail_guide_slide_left_2_layout), this, false);
            } else {
                slideLeftGuide = LayoutInflater.from(getContext()).inflate( (R.layout.hey_detail_guide_slide_left_layout), this, false);
            }
        }

        View guide = slideLeftGuide;
        if (guide != null) {
            View closeButton = guide.findViewById(R.id.iv_close_hey);
            if (closeButton != null) {
                ViewUtils.throttleClick( closeButton, new SlideLeftCloseListener(), 500L );
            }
        }
        addView(slideLeftGuide);
    }

    /**
     * Narrows the stored wildcard type so callers can invoke it with a Boolean argument. The
     * getter returns null when no callback was set.
     */
    public final Function1<Boolean, Unit> getMClickEvent() {
        return (Function1<Boolean, Unit>) this.mClickEvent;
    }

    public final void setMClickEvent(Function1<? super Boolean, Unit> mClickEvent) {
        this.mClickEvent = mClickEvent;
    }

    public final Function1<Boolean, Unit> getMFlingEvent() {
        return (Function1<Boolean, Unit>) this.mFlingEvent;
    }

    public final void setMFlingEvent(Function1<? super Boolean, Unit> mFlingEvent) {
        this.mFlingEvent = mFlingEvent;
    }

    public final Function0<Unit> getMCloseHeyEvent() {
        return this.mCloseHeyEvent;
    }

    public final void setMCloseHeyEvent(Function0<Unit> mCloseHeyEvent) {
        this.mCloseHeyEvent = mCloseHeyEvent;
    }

    public final Function0<Unit> getMPauseHeyEvent() {
        return this.mPauseHeyEvent;
    }

    public final void setMPauseHeyEvent(Function0<Unit> mPauseHeyEvent) {
        this.mPauseHeyEvent = mPauseHeyEvent;
    }

    /**
     * Static forwarders that take the instance explicitly; ClickNextGuideListener and
     * ClickPrevGuideListener dismiss their hints through them.
     */
    public static final void access$dismissClickNextGuide(HeyDetailGuideLayout $this) {
        $this.dismissClickNextGuide();
    }

    public static final void access$dismissClickPrevGuide(HeyDetailGuideLayout $this) {
        $this.dismissClickPrevGuide();
    }

    public static final String access$getTag$p(HeyDetailGuideLayout $this) {
        return $this.tag;
    }

    public static final View access$getSlideRightGuide$p(HeyDetailGuideLayout $this) {
        return $this.slideRightGuide;
    }

    public static final View access$getSlideLeftGuide$p(HeyDetailGuideLayout $this) {
        return $this.slideLeftGuide;
    }

    public static final void access$handleSlideToNewAlbum(HeyDetailGuideLayout $this) {
        $this.handleSlideToNewAlbum();
    }

    public static final void access$handleSlideToPrevAlbum(HeyDetailGuideLayout $this) {
        $this.handleSlideToPrevAlbum();
    }

    /**
     * Swipe handlers act only while the matching hint is attached, so ordinary swipes on the
     * overlay do nothing else.
     */
    public final class GuideSwipeListener implements SwipeGestureListener.SwipeListener {

        @Override
        public void onSwipeRight() {
            HeyLog.logChained( tag, "[onSwipeRight]");
            // The right swipe answers the slide-left hint. The fling is reported as false before
            // the hint is dismissed and its preferences cleared.
            if (slideLeftGuide != null && slideLeftGuide.getParent() != null) {
                Function1<Boolean, Unit> flingEvent = getMFlingEvent();
                if (flingEvent != null) {
                    flingEvent.invoke(false);
                }

                handleSlideToPrevAlbum();
            }
        }

        @Override
        public void onSwipeLeft() {
            HeyLog.logChained( tag, "[onSwipeLeft]");
            // The left swipe answers the slide-right hint. The hint is swapped for the left-swipe
            // hint before the fling is reported as true.
            if (slideRightGuide != null && slideRightGuide.getParent() != null) {
                handleSlideToNewAlbum();
                Function1<Boolean, Unit> flingEvent = getMFlingEvent();
                if (flingEvent != null) {
                    flingEvent.invoke(true);
                }
            }
        }
    }

    /**
     * A zero-argument Kotlin lambda, hence super(0). invoke returns Unit.INSTANCE as
     * Function0<Unit> requires.
     */
    private final class SlideRightCloseListener extends Lambda<Unit> implements Function0<Unit> {
        SlideRightCloseListener() {
            super(0);
        }

        @Override
        public Unit invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }
        public void invoke_2() {
            // The callback is read at click time, not at registration, so a callback set after the
            // hint was shown is still used.
            Function0<Unit> closeHeyEvent = getMCloseHeyEvent();
            if (closeHeyEvent != null) {
                closeHeyEvent.invoke();
            }
        }
    };

    /**
     * Same behaviour as the slide-right close listener, registered on the slide-left hint's close
     * button.
     */
    private final class SlideLeftCloseListener extends Lambda<Unit> implements Function0<Unit> {
        SlideLeftCloseListener() {
            super(0);
        }
        @Override
        public Unit invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }
        public void invoke_2() {
            Function0<Unit> closeHeyEvent = getMCloseHeyEvent();
            if (closeHeyEvent != null) {
                closeHeyEvent.invoke();
            }
        }
    };

    /**
     * Removes the hint before reporting true, so the callback sees the overlay already cleared of
     * it.
     */
    private final class ClickNextGuideListener extends Lambda<Unit> implements Function0<Unit> {
        ClickNextGuideListener() {
            super(0);
        }
        @Override
        public Unit invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }
        public void invoke_2() {
            HeyDetailGuideLayout.access$dismissClickNextGuide( HeyDetailGuideLayout.this );
            Function1<Boolean, Unit> clickEvent = HeyDetailGuideLayout.this.getMClickEvent();
            if (clickEvent != null) {
                clickEvent.invoke(true);
            }
        }
    };

    /**
     * Removes the hint and sets both click preferences to false, then reports false through the
     * click callback.
     */
    private final class ClickPrevGuideListener extends Lambda<Unit> implements Function0<Unit> {
        ClickPrevGuideListener() {
            super(0);
        }
        @Override
        public Unit invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }
        public void invoke_2() {
            HeyDetailGuideLayout.access$dismissClickPrevGuide( HeyDetailGuideLayout.this );
            Function1<Boolean, Unit> clickEvent = HeyDetailGuideLayout.this.getMClickEvent();
            if (clickEvent != null) {
                clickEvent.invoke(false);
            }
        }
    }
}
