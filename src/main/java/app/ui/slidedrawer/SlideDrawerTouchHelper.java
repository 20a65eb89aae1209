/*
 * Decides, for a target view inside slide drawers, who gets a horizontal swipe. On the first down,
 * onTouchEvent walks the parent chain once and collects each View ancestor that is a
 * ChildTouchInterceptor, then tells them all that the child has priority. A move past the touch
 * slop either hands the gesture back to the drawers, when the target cannot scroll further that
 * way, or keeps priority and asks the direct parent not to intercept horizontal drags. Up and
 * cancel release priority. The method returns true only in the hand-back case.
 */
package app.ui.slidedrawer;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SlideDrawerTouchHelper {
	public final View targetView;
	/**
	 * Allowed swipe sides: a value of 0 or less lets a rightward swipe go to the drawers, 0 or
	 * more a leftward one, so 0 allows both.
	 */
	public final int direction;
	/**
	 * Sentinel (-1) stored in activePointerId after up or cancel; moves are ignored while it is
	 * set.
	 */
	public final int noPointerId;
	/**
	 * Position of the tracked pointer at ACTION_DOWN; move deltas are measured from it.
	 */
	public float downX;
	public float downY;
	public int activePointerId;
	public final Lazy touchSlop;
	public final Lazy slideDrawerLayouts;
	/**
	 * Set after the first ACTION_DOWN so the parent chain is walked only once; if the target later
	 * moves to another hierarchy, the list is not rebuilt.
	 */
	public boolean parentsCollected;

	public final int getTouchSlop() {
		Lazy lazy = this.touchSlop;
		KProperty property = $$delegatedProperties[0];
		return ((Number) lazy.getValue()).intValue();
	}

	public final ArrayList<ChildTouchInterceptor> getSlideDrawerLayouts() {
		Lazy lazy = this.slideDrawerLayouts;
		KProperty property = $$delegatedProperties[1];
		return (ArrayList) lazy.getValue();
	}

	/**
	 * Walks up from the given object while it is a View, adding each ChildTouchInterceptor nearest
	 * first. It stops at null or at the first parent that is not a View.
	 */
	public final void collectSlideDrawers(Object view) {
		while (true) {
			if (view != null) {
				if (view instanceof View) {
					if (view instanceof ChildTouchInterceptor) {
						this.getSlideDrawerLayouts().add((ChildTouchInterceptor) view);
					}
					view = ((View) view).getParent();
					continue;
				}
			}

			return;
		}
	}

	/**
	 * Sends the same priority value to every collected interceptor; it does nothing while the list
	 * is still empty.
	 */
	public final void notifyChildPriorHandleTouchEvent(boolean prior) {
		if (!this.getSlideDrawerLayouts().isEmpty()) {
			Iterator iterator = this.getSlideDrawerLayouts().iterator();

			while (iterator.hasNext()) {
				ChildTouchInterceptor interceptor = (ChildTouchInterceptor) iterator.next();
				interceptor.setChildPriorHandleTouchEvent(prior);
			}
		}
	}

	/**
	 * Returns false for a null event or a disabled target, leaving all state unchanged.
	 */
	public final boolean onTouchEvent(MotionEvent event) {
		if (event == null) {
			return false;
		} else {
			if (!this.targetView.isEnabled()) {
				return false;
			} else {
				switch (event.getActionMasked()) {
					case MotionEvent.ACTION_DOWN:
						// The first pointer becomes the one tracked for the rest of the gesture.
						this.activePointerId = event.getPointerId(0);
						int downIndex = event.findPointerIndex(this.activePointerId);
						if (downIndex < 0) {
							return false;
						}

						this.downX = event.getX(downIndex);
						this.downY = event.getY(downIndex);
						if (!this.parentsCollected) {
							this.collectSlideDrawers(this.targetView.getParent());
							this.parentsCollected = true;
						}

						if (!this.getSlideDrawerLayouts().isEmpty()) {
							Iterator downIterator = this.getSlideDrawerLayouts().iterator();

							while (downIterator.hasNext()) {
								ChildTouchInterceptor interceptor = (ChildTouchInterceptor) downIterator.next();
								interceptor.setChildPriorHandleTouchEvent(true);
							}
						}

						// Down never consumes the event; it only records the start and gives the
						// child priority.
						return false;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						// Clearing the pointer makes later moves return early until the next down.
						this.activePointerId = this.noPointerId;
						if (!this.getSlideDrawerLayouts().isEmpty()) {
							Iterator upIterator = this.getSlideDrawerLayouts().iterator();

							while (upIterator.hasNext()) {
								ChildTouchInterceptor interceptor = (ChildTouchInterceptor) upIterator.next();
								interceptor.setChildPriorHandleTouchEvent(false);
							}
						}

						return false;
					case MotionEvent.ACTION_MOVE:
						int pointerId = this.activePointerId;
						if (pointerId == this.noPointerId) {
							return false;
						}

						int pointerIndex = event.findPointerIndex(pointerId);
						if (pointerIndex < 0) {
							return false;
						}

						float x = event.getX(pointerIndex);
						float y = event.getY(pointerIndex);
						float deltaX = Math.abs(x - this.downX);
						float deltaY = Math.abs(y - this.downY);
						// Only horizontal travel beyond the slop counts: with a slop of 6 px, a
						// move 7 px sideways from the down point qualifies whatever the vertical
						// travel.
						if (deltaX > (float) this.getTouchSlop()) {
							// The target cannot scroll further in the swipe direction, so the drawer takes the gesture
							if (this.targetView instanceof ViewGroup && (this.direction <= 0 && x > this.downX && !this.targetView.canScrollHorizontally(-1) || this.direction >= 0 && x < this.downX && !this.targetView.canScrollHorizontally(1))) {
								// Example: with direction 0, a rightward swipe on a ViewGroup
								// already at its left edge gets false from
								// canScrollHorizontally(-1), so the drawers regain priority and
								// true is returned.
								if (!this.getSlideDrawerLayouts().isEmpty()) {
									Iterator releaseIterator = this.getSlideDrawerLayouts().iterator();

									while (releaseIterator.hasNext()) {
										ChildTouchInterceptor interceptor = (ChildTouchInterceptor) releaseIterator.next();
										interceptor.setChildPriorHandleTouchEvent(false);
									}
								}

								return true;
							}

							// Otherwise the target keeps the gesture. The direct parent is told
							// not to intercept while horizontal travel exceeds vertical: dx 30, dy
							// 10 gives true, while dx 10, dy 30 gives false and lets the parent
							// intercept.
							ViewParent parent = this.targetView.getParent();
							if (parent != null) {
								boolean horizontal;
								if (deltaX > deltaY) {
									horizontal = true;
								} else {
									horizontal = false;
								}

								parent.requestDisallowInterceptTouchEvent(horizontal);
							}

							// The drawers are told again that the child has priority, renewing the
							// state set at down.
							if (!this.getSlideDrawerLayouts().isEmpty()) {
								Iterator holdIterator = this.getSlideDrawerLayouts().iterator();

								while (holdIterator.hasNext()) {
									ChildTouchInterceptor interceptor = (ChildTouchInterceptor) holdIterator.next();
									interceptor.setChildPriorHandleTouchEvent(true);
								}

								return false;
							}
						}

						return false;
					case MotionEvent.ACTION_POINTER_UP:
						this.updateActivePointer(event);
						return false;
					default:
						return false;
				}
			}
		}
	}

	/**
	 * If the lifted pointer is the tracked one, tracking moves to index 1 when index 0 lifted,
	 * otherwise to index 0. For example, with two fingers down, lifting the first switches
	 * tracking to the second.
	 */
	public final void updateActivePointer(MotionEvent event) {
		int actionIndex = event.getActionIndex();
		int pointerId = event.getPointerId(actionIndex);
		if (pointerId == this.activePointerId) {
			int newIndex;
			if (actionIndex == 0) {
				newIndex = 1;
			} else {
				newIndex = 0;
			}

			this.activePointerId = event.getPointerId(newIndex);
		}

	}

	public SlideDrawerTouchHelper(View targetView, int direction) {
		this.targetView = targetView;
		this.direction = direction;
		this.noPointerId = -1;
		// Lazy, so the ViewConfiguration lookup waits for first use. The int cast truncates: a
		// scaled slop of 24 gives 6, and one of 10 gives 2.
		this.touchSlop = LazyKt.lazy(new Function0<Integer>() {
			@Override
			public Integer invoke() {
				ViewConfiguration configuration = ViewConfiguration.get(SlideDrawerTouchHelper.this.getTargetView().getContext());
				return (int) (0.25F * (float) configuration.getScaledTouchSlop());
			}
		});
		this.slideDrawerLayouts = LazyKt.lazy(ListSupplier.INSTANCE);
	}

	public final View getTargetView() {
		return this.targetView;
	}

	/**
	 * Kotlin property metadata for the two lazy delegates; getTouchSlop reads index 0 and
	 * getSlideDrawerLayouts index 1.
	 */
	public static final KProperty[] $$delegatedProperties;

	static {
		PropertyReference1Impl touchSlopProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SlideDrawerTouchHelper.class), "mTouchSlop", "getMTouchSlop()I");
		Reflection.property1(touchSlopProperty);
		PropertyReference1Impl listProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SlideDrawerTouchHelper.class), "mSlideDrawerLayoutList", "getMSlideDrawerLayoutList()Ljava/util/ArrayList;");
		Reflection.property1(listProperty);
		$$delegatedProperties = new KProperty[]{touchSlopProperty, listProperty};
	}
}
