/*
 * Emits the current account's stored user record for a chat id as a single value, or signals an
 * error when no record exists or the database manager is unavailable.
 */
package app.chat.menu;

import app.core.account.AccountManager;

import com.lorvodex.chatbase.db.entity.User;
import com.lorvodex.chatbase.manager.MsgDbManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class UserFetchSubscriber implements ObservableOnSubscribe<User> {
    public final String chatId;

    public UserFetchSubscriber(String chatId) {
        this.chatId = chatId;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter<User> emitter) {
        User user;
        Intrinsics.checkNotNullParameter(emitter, "it");
        MsgDbManager manager = MsgDbManager.Companion.getInstance();
        // Without a database manager the user stays null and is reported through the same error
        // path below.
        if (manager != null) {
            // the user row is keyed by "<chatId>@<current user id>"
            StringBuilder builder = new StringBuilder();
            builder.append(this.chatId);
            builder.append('@');
            builder.append(AccountManager.INSTANCE.getUserInfo().getUserid());
            user = manager.getUser(builder.toString());
        } else {
            user = null;
        }
        // A missing user is signalled as a NullPointerException error instead of completing empty,
        // so subscribers such as UserActionMenu send it to their error handler.
        if (user == null) {
            emitter.onError(new NullPointerException("msgdb has no user"));
        } else {
            emitter.onNext(user);
        }
    }
}
