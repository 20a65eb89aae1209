/*
 * Presenter contract that checks a piece of content and answers through a callback whose first
 * argument is Boolean-typed.
 */
package app.analytics.events;

import presenter.api.Presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface TextAuditView extends Presenter {
    void checkContent(String content, Function2<? super Boolean, Object, Unit> callback);
}
