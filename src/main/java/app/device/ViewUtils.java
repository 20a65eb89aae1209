package app.device;

import android.view.View;

import app.modules.widgets.rx.RxUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {

    /**
     * Runs action for clicks on the view, throttled by wait, whose unit is set by
     * RxUtils.throttleClicks.
     */
    public static final void throttleClick(View view, final Function0<Unit> action, long wait) {
        Intrinsics.checkParameterIsNotNull(view, "$this$throttleClick");
        Intrinsics.checkParameterIsNotNull(action, "action");
        // The unbound scope never disposes the subscription, so it lasts as long as the view's
        // click stream. Errors go to a consumer that drops them.
        RxUtils.throttleClicks(view, wait).as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND)).subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit it) {
                action.invoke();
            }
        }, (Consumer) ErrorIgnoringConsumer.INSTANCE);
    }
}
