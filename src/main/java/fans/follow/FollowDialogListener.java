/*
 * Runs an unfollow once the user confirms the dialog from FansItemController.handleFollowToggle,
 * which creates this listener only for rows that are already followed. The click asks the
 * repository to toggle the row's follow state. On success, the new list and diff go to the
 * controller's dispatchFansDiff; failures are logged through MatrixLogger. The subscription uses
 * the controller as its AutoDispose scope, so it is disposed when the controller's scope ends.
 */
package fans.follow;

import android.content.DialogInterface;

import androidx.recyclerview.widget.DiffUtil;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.entities.BaseUserBean;
import app.notes.widgets.MatrixLogger;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class FollowDialogListener implements DialogInterface.OnClickListener {
    public final FansItemController controller;
    public final boolean followed;
    public final int position;
    public final BaseUserBean userBean;

    public FollowDialogListener(FansItemController controller, int position, BaseUserBean userBean, boolean followed) {
        this.controller = controller;
        this.position = position;
        this.userBean = userBean;
        this.followed = followed;
    }

    /**
     * The which argument is ignored, so any dialog button wired to this listener triggers the
     * request.
     */
    public void onClick(DialogInterface dialogInterface, int which) {
        // followed is passed as the state before the toggle. The repository emits the updated item
        // list paired with its DiffResult.
        Object proxy = this.controller.getFansRepository().toggleFollowAt(this.position, this.userBean, this.followed).as(AutoDispose.autoDisposable(this.controller));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) proxy).subscribe(new FollowResultConsumer(), new FunctionConsumer(new FollowErrorLogger(MatrixLogger.INSTANCE)));
    }

    public final class FollowResultConsumer<T> implements Consumer<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>> {
        public FollowResultConsumer() {
        }

        @Override
        public final void accept(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
            Intrinsics.checkExpressionValueIsNotNull(pair, "it");
            // Passes the raw position and the user id along with the result. dispatchFansDiff
            // shifts the position for tracking and then updates the adapter.
            FollowDialogListener.this.controller.dispatchFansDiff(pair, FollowDialogListener.this.followed, FollowDialogListener.this.userBean.getUserid(), FollowDialogListener.this.position);
        }
    }

    /**
     * Wraps MatrixLogger.logErrorThrowable as a Kotlin Function1, so that FunctionConsumer can
     * pass it to subscribe as the error consumer.
     */
    public final class FollowErrorLogger extends FunctionReference implements Function1 {
        public FollowErrorLogger(MatrixLogger matrixLogger) {
            super(1, matrixLogger);
        }

        @Override
        public final String getName() {
            return "logError";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(MatrixLogger.class);
        }

        @Override
        public final String getSignature() {
            return "logError(Ljava/lang/Throwable;)V";
        }

        @Override
        public Object invoke(Object th) {
            invoke((Throwable) th);
            return Unit.INSTANCE;
        }

        public final void invoke(Throwable th) {
            Intrinsics.checkParameterIsNotNull(th, "p1");
            MatrixLogger.logErrorThrowable(th);
        }
    }
}
