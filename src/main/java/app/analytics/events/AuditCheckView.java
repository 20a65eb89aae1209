/*
 * Presenter contract for checking media and text, where each check answers through a two-argument
 * callback.
 */
package app.analytics.events;

import presenter.api.Presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface AuditCheckView extends Presenter {
    void checkMedia(Function2<Object, Object, Unit> callback);

    void checkText(String text, Function2<? super Boolean, Object, Unit> callback);
}
