package app.core.widgets.list.item.base;

import io.reactivex.Observable;

/** Hands a row controller the streams of its row (the component calls this as it injects the controller). */
public final class BaseItemInjector {
    private BaseItemInjector() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void injectUpdateObservable(BaseController controller, Observable updateObservable) {
        controller.updateObservable = updateObservable;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void injectLifecycleObservable(BaseController controller, Observable lifecycleObservable) {
        controller.lifecycleObservable = lifecycleObservable;
    }
}
