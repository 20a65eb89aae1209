/*
 * Handles each pop flag from statusSubject for one activity that is held weakly. True shows the
 * tip dialog on that activity if it still exists. False dismisses whatever tip dialog is tracked.
 */
package app.valranix.core;

import com.lorvodex.xhstheme.arch.BaseActivity;

import java.lang.ref.WeakReference;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class TipCheckConsumer<T> implements Consumer<Boolean> {
    /**
     * Weak, so a subscription that outlives the activity does not keep it alive; once the
     * reference is cleared, a true flag does nothing.
     */
    public final WeakReference activityRef;

    public TipCheckConsumer(WeakReference weakReference) {
        this.activityRef = weakReference;
    }

    @Override
    public final void accept(Boolean bool) {
        Intrinsics.checkExpressionValueIsNotNull(bool, "it");
        if (bool.booleanValue()) {
            BaseActivity baseActivity = (BaseActivity) this.activityRef.get();
            if (baseActivity != null) {
                ValraNixManager valraNixManager = ValraNixManager.INSTANCE;
                Intrinsics.checkExpressionValueIsNotNull(baseActivity, "activityV2");
                valraNixManager.showTip(baseActivity);
                return;
            }
            return;
        }
        ValraNixManager.INSTANCE.dismissTipDialog();
    }
}
