/*
 * Sends a follow request for one row once the login gate runs it. handleFollowToggle creates it
 * only for rows not yet followed and passes it to PlayerLoginGate.runAfterLogin. Invoking it calls
 * the repository's toggleFollowAt. A successful result of new list and diff goes to the
 * controller's dispatchFansDiff, while errors are logged through MatrixLogger. The subscription
 * uses the controller as its AutoDispose scope.
 */
package fans.follow;

import androidx.recyclerview.widget.DiffUtil;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.entities.BaseUserBean;
import app.notes.widgets.MatrixLogger;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * As a Function0 returning Unit, it can be stored by the gate and called later; all of its inputs
 * are captured in the constructor.
 */
public final class FollowRequestAction extends Lambda<Unit> implements Function0<Unit> {
    public final FansItemController controller;
    public final boolean followed;
    public final int position;
    public final BaseUserBean userBean;

    public FollowRequestAction(FansItemController controller, int position, BaseUserBean userBean, boolean followed) {
        super(0);
        this.controller = controller;
        this.position = position;
        this.userBean = userBean;
        this.followed = followed;
    }

    @Override
    public Unit invoke() {
        toggleFollow();
        return Unit.INSTANCE;
    }

    /**
     * Makes the same repository call and handles the result the same way as
     * FollowDialogListener.onClick. In the shown call site, followed is always false.
     */
    public final void toggleFollow() {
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
            // position is the raw row index; dispatchFansDiff applies adjustIndex before tracking.
            FollowRequestAction.this.controller.dispatchFansDiff(pair, FollowRequestAction.this.followed, FollowRequestAction.this.userBean.getUserid(), FollowRequestAction.this.position);
        }
    }

    /**
     * The same error adapter as in FollowDialogListener; it forwards each Throwable to
     * MatrixLogger.logErrorThrowable.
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
