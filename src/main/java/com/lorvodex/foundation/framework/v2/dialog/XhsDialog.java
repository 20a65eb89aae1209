/*
 * Base dialog whose content comes from a ViewLinker and whose dismissal is reported through an Rx
 * stream. onCreate registers the dialog with the skin manager, runs the onPrepare hook, asks the
 * subclass for a linker built on the window content view, shows that linker's view and attaches
 * it. On dismiss it emits on dismissSignal, detaches the linker and unregisters the skin.
 */
package com.lorvodex.foundation.framework.v2.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import lorvodex.lifecycle.linker.ViewLinker;
import app.logging.core.LogBuilder;
import app.utils.log.LogCategory;
import app.logging.core.LogLevel;
import lib.core.skin.SkinManager;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import kotlin.Unit;
import kotlin._Assertions;

public abstract class XhsDialog extends AppCompatDialog {

    /**
     * Assigned only after a successful attach; it stays null when the content view lookup fails,
     * which is why the dismiss listener checks it.
     */
    public ViewLinker<?, ?, ?, ?> linker;
    public final PublishSubject<Unit> dismissSignal = PublishSubject.create();

    public XhsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract ViewLinker<?, ?, ?, ?> createLinker(ViewGroup contentView);

    public void onPrepare(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SkinManager skinManager = SkinManager.getInstance();
        if (skinManager != null) {
            skinManager.register(this);
        }
        // Runs before super.onCreate and before any content is set, so subclasses get a hook ahead
        // of view setup.
        onPrepare(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewGroup contentView = findViewById(Window.ID_ANDROID_CONTENT);
        if (contentView != null) {
            // The subclass receives the content view, which is then filled with the linker's own
            // view; attach runs only after setContentView.
            final ViewLinker<?, ?, ?, ?> createdLinker = createLinker(contentView);
            setContentView(createdLinker.getView());
            createdLinker.attach(savedInstanceState);
            this.linker = createdLinker;
        } else {
            LogBuilder logBuilder = new LogBuilder(LogCategory.LOGCAT);
            logBuilder.setThrowable(new Exception("Window.ID_ANDROID_CONTENT is null"));
            logBuilder.setLevel(LogLevel.ERROR);
            logBuilder.print();
        }
        // Uses super because this class's own setOnDismissListener never stores a listener.
        super.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dismissSignal.onNext(Unit.INSTANCE);
                if (linker != null) {
                    linker.detach();
                }
                SkinManager skinManager = SkinManager.getInstance();
                if (skinManager != null) {
                    skinManager.unregister(XhsDialog.this);
                }
            }
        });
    }

    // The dismiss listener is reserved for internal use; callers subscribe via subscribeDismiss().
    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        // With Kotlin assertions off the call returns without storing the listener, so that
        // listener never fires.
        if (_Assertions.ENABLED) {
            throw new AssertionError("请使用 subscribeDismiss 方法订阅 dismiss 事件，具体原因可以参考 XhsDialog 的注释");
        }
    }

    /**
     * Subscribers of this PublishSubject see one Unit per dismissal, and only dismissals after
     * they subscribe.
     */
    public final Observable<Unit> subscribeDismiss() {
        return dismissSignal;
    }
}
