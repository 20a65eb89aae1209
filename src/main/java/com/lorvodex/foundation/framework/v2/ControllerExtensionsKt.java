/*
 * Lets a Controller react to the system back button. obtainBackPressedCallback registers a
 * callback on the activity's dispatcher. If the fragment back stack has entries, a press pops it;
 * otherwise the press is emitted on a subject, and a subscription scoped to the controller runs
 * the caller's block. When the controller's lifecycle emits DETACH, the callback removes itself,
 * and the second overload fills in the default for enabled.
 */
package com.lorvodex.foundation.framework.v2;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import lorvodex.lifecycle.linker.Controller;

import app.core.utils.rx.RxUtils;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ControllerExtensionsKt {

    /**
     * Controller向页面注册OnBackPressedCallback
     */
    public static final OnBackPressedCallback obtainBackPressedCallback(final Controller<?, ?, ?> $this$obtainBackPressedCallback,
                                                                  final FragmentActivity activity,
                                                                  final boolean enabled,
                                                                  final Function0<Unit> block) {
        Intrinsics.checkParameterIsNotNull($this$obtainBackPressedCallback, "$this$obtainBackPressedCallback");
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(block, "block");
        // Back presses travel through this subject, so block runs from an Rx subscription tied to
        // the controller rather than straight from the dispatcher.
        final PublishSubject backPressedSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(backPressedSubject, "PublishSubject.create<Unit>()");
        final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(enabled) {

            public void handleOnBackPressed() {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "activity.supportFragmentManager");
                // When the back stack has entries, a press only pops the top one and block does
                // not run; with one pushed fragment, the first press pops it and the second
                // reaches block.
                if (supportFragmentManager.getBackStackEntryCount() > 0) {
                    activity.getSupportFragmentManager().popBackStack();
                    return;
                }

                backPressedSubject.onNext(Unit.INSTANCE);
            }
        };

        // Subscribed through RxUtils.subscribeWithScope with the controller as scope; block runs
        // once for each emitted press.
        RxUtils.subscribeWithScope(backPressedSubject, $this$obtainBackPressedCallback, new Function1() {

            public Object invoke(Object value) {
                this.invoke((Unit)value);
                return Unit.INSTANCE;
            }

            public final void invoke(Unit it) {
                block.invoke();
            }
        });
        // Keeps only DETACH events, selected by the shared DetachPredicate.
        Observable detachEvents = ((Observable)$this$obtainBackPressedCallback.lifecycle()).filter(DetachPredicate.detachFilter);
        Intrinsics.checkExpressionValueIsNotNull(detachEvents, "lifecycle().filter { it \u2026erLifecycleEvent.DETACH }");
        RxUtils.subscribeWithScope(detachEvents, $this$obtainBackPressedCallback, new Function1() {

            public Object invoke(Object value) {
                this.invoke((Controller.ControllerLifecycleEvent) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Controller.ControllerLifecycleEvent it) {
                // Unregisters the callback from the dispatcher so later presses no longer reach
                // this controller.
                onBackPressedCallback.remove();
            }
        });
        // Registered with the activity as LifecycleOwner, so the dispatcher treats it as active
        // only while the activity is started and drops it when the activity is destroyed.
        activity.getOnBackPressedDispatcher().addCallback(activity, onBackPressedCallback);
        // Returned so the caller can toggle setEnabled; a disabled callback receives no presses.
        return onBackPressedCallback;
    }

    public static OnBackPressedCallback obtainBackPressedCallback(Controller<?, ?, ?> controller,
                                                                  FragmentActivity activity,
                                                                  boolean enabled, Function0 block,
                                                                  int defaultsMask,
                                                                  Object defaultsMarker) {
        // Bit value 2 marks enabled as defaulted, and then enabled becomes true whatever was
        // passed; mask 2 with enabled false gives an enabled callback. Other bits and
        // defaultsMarker are ignored.
        if (((defaultsMask & 2) != 0)) {
            //enabled default true
            enabled = true;
        }
        return obtainBackPressedCallback(controller, activity, enabled, block);
    }
}
