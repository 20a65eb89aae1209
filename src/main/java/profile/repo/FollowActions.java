/*
 * Follows and unfollows a user, passing the server's ApiResult to an optional consumer. followUser
 * gives the request to the shared PlayerLoginGate as its action, adds a HapticFeedbackTask
 * condition and then executes the gate, so the request runs only when the gate invokes the action.
 * unfollowWithConfirm shows a dialog and sends the unfollow only from the positive button. Both
 * subscribe through AutoDispose with ScopeProvider.UNBOUND, so the requests are not tied to any
 * lifecycle.
 */
package profile.repo;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.core.account.login.HapticFeedbackTask;
import app.core.account.login.PlayerLoginGate;
import app.core.user.UserNoteRemoteSource;
import app.bean.ApiResult;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.matrix.R;

import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowActions {
    static {
        // Creates one instance when the class loads; both methods are static.
        new FollowActions();
    }

    public static final void followUser(Context context, String userId, Consumer<ApiResult> consumer) {
        PlayerLoginGate gate = PlayerLoginGate.INSTANCE;
        // Follow request that the login gate runs once its conditions pass
        final class FollowAction extends Lambda implements Function0 {
            public FollowAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                doFollow();
                return Unit.INSTANCE;
            }

            /**
             * Each run creates a new UserRepository. A null userId throws NullPointerException
             * only when the gate runs the action, not when followUser is called.
             */
            public final void doFollow() {
                UserNoteRemoteSource source = new UserRepository();
                String id = userId;
                if (id != null) {
                    ((ObservableSubscribeProxy) source.follow(id, "").as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))).subscribe(new Consumer<ApiResult>() {
                        @Override
                        public final void accept(ApiResult apiResult) throws Exception {
                            Consumer callback = consumer;
                            // With no consumer the result is dropped. Errors go to
                            // IgnoreErrorConsumer, which discards them, so a failed follow never
                            // reaches the consumer.
                            if (callback != null) {
                                callback.accept(apiResult);
                            }
                        }
                    }, IgnoreErrorConsumer.INSTANCE);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
        }
        gate.setAction(new FollowAction());
        // A null context throws NullPointerException after the action has been set on the gate but
        // before execute is called.
        if (context != null) {
            gate.addCondition(new HapticFeedbackTask(context, 4));
            gate.execute();
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public static final void unfollowWithConfirm(Context context, String userId, Consumer<ApiResult> consumer) {
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(R.string.matrix_profile_unfollow_tip);
            builder.setPositiveButton(R.string.matrix_common_btn_enter, new DialogInterface.OnClickListener() {
                // Only this button sends the request, with a new UserRepository for each click; a
                // null userId throws NullPointerException at click time.
                public final void onClick(DialogInterface dialog, int which) {
                    UserNoteRemoteSource source = new UserRepository();
                    String id = userId;
                    if (id != null) {
                        ((ObservableSubscribeProxy) source.unfollow(id).as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))).subscribe(new DisposableObserver<ApiResult>() {
                            @Override
                            public void onNext(ApiResult response) {
                                Intrinsics.checkParameterIsNotNull(response, "response");
                                Consumer callback = consumer;
                                if (callback != null) {
                                    // Exceptions thrown by the consumer are caught and printed
                                    // here, so they do not leave onNext.
                                    try {
                                        callback.accept(response);
                                        return;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return;
                                    }
                                }
                            }

                            public void onComplete() {}

                            @Override
                            public void onError(Throwable e) {
                                // Request errors stop here after the null check, so the consumer
                                // only ever sees successful responses.
                                Intrinsics.checkParameterIsNotNull(e, "e");
                            }
                        });
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
            });
            // Cancelling sends nothing; the negative button's listener does nothing itself.
            builder.setNegativeButton(R.string.matrix_common_btn_canal, NoopClickListener.INSTANCE);
            builder.show();
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
