/*
 * Opens the action menu for a chat user. It looks the user up in the message database off the main
 * thread, then shows the action dialog on the main thread, or reports the error if the lookup
 * fails.
 */
package app.chat.menu;

import android.content.Context;

import app.utils.rx.RxSchedulers;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

public final class UserActionMenu {
    public static final UserActionMenu INSTANCE = new UserActionMenu();

    public final void showUserActionMenu(Context context, String chatId, ScopeProvider scopeProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        // The lookup runs on the io scheduler and the result is delivered on the main thread.
        // AutoDispose ends the subscription with the given scope. On error, reportError is called
        // through FunctionConsumer.
        Observable.create(new UserFetchSubscriber(chatId)).subscribeOn(RxSchedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(scopeProvider)).subscribe(new UserActionDialogConsumer(context, chatId, scopeProvider), new FunctionConsumer(ReportErrorFunction.INSTANCE));
    }
}
