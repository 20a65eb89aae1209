/*
 * Turns a stream of activity lifecycle events into show and hide callbacks for a controller.
 * onAttach subscribes to the subclass's BehaviorSubject, sending ON_RESUME to dispatchResume and
 * ON_PAUSE to dispatchPause, and ErrorLogger logs errors. The shown flag makes both dispatches
 * no-ops when the state has not changed. showCount lets onVisibilityChanged tell a first show from
 * later ones. PagerViewLinker also calls the dispatch methods directly.
 */
package ui.pager;

import android.os.Bundle;

import lorvodex.lifecycle.linker.Controller;
import lorvodex.lifecycle.linker.Linker;
import app.core.ui.lifecycle.ActivityLifecycle.LifecycleEvent;
import app.core.utils.rx.RxUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PagerViewController<P, C extends Controller<P, C, L>, L extends Linker<C, L, ?>> extends Controller<P, C, L> {

    public boolean shown;
    public int showCount;

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        io.reactivex.subjects.BehaviorSubject<LifecycleEvent> lifecycleSource = getLifecycleSource();
        if (lifecycleSource != null) {
            RxUtils.subscribe(lifecycleSource, this, new Function1<LifecycleEvent, Unit>() {
                @Override
                public Unit invoke(LifecycleEvent event) {
                    if (event == null) {
                        return Unit.INSTANCE;
                    }
                    // All other events are ignored. A BehaviorSubject replays its latest event to
                    // a new subscriber, so attaching after a resume triggers dispatchResume at
                    // once.
                    switch (event) {
                        case ON_RESUME:
                            dispatchResume();
                            break;
                        case ON_PAUSE:
                            dispatchPause();
                            break;
                    }
                    return Unit.INSTANCE;
                }
            }, ErrorLogger.INSTANCE);
        }
    }

    // Subclasses supply the lifecycle stream; without one nothing is dispatched.
    public io.reactivex.subjects.BehaviorSubject<LifecycleEvent> getLifecycleSource() {
        return null;
    }

    public void onVisibilityChanged(boolean firstShow) {
    }

    public void onPause() {
    }

    public final void dispatchResume() {
        if (!shown) {
            // A resume while already shown does nothing. showCount 0 passes true, and every later
            // show passes false.
            onVisibilityChanged(showCount == 0);
            shown = true;
            showCount++;
        }
    }

    public final void dispatchPause() {
        // A pause without a prior resume is ignored. showCount is not reset, so the next resume
        // reports false.
        if (shown) {
            onPause();
            shown = false;
        }
    }
}
