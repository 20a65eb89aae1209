/*
 * Presenter contract for auditing a post's media, text and title, each reporting through a
 * Boolean-first callback, with open, start, finish and close hooks.
 */
package app.analytics.events;

import presenter.api.Presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface MediaAudit extends Presenter {
    void checkMedia(Function2<? super Boolean, Object, Unit> callback);

    void checkText(String text, Function2<? super Boolean, Object, Unit> callback);

    void checkTitle(String title, Function2<? super Boolean, Object, Unit> callback);

    boolean isChecking();

    void onClose();

    void onFinish();

    void onOpen();

    void onStart();
}
