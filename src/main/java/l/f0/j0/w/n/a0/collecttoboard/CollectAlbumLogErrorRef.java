/*
 * Error handler for the norneNo request in bindAlbumActions. Its reflective name and signature say
 * logError, yet invoke forwards the throwable through forwardError to
 * BoardSheetController.onError, which logs it and dismisses the dialog.
 */
package l.f0.j0.w.n.a0.collecttoboard;

import kotlin.Unit;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CollectAlbumLogErrorRef extends FunctionReference implements Function1 {
    public CollectAlbumLogErrorRef(BoardSheetController boardsheetcontroller) {
        super(1, boardsheetcontroller);
    }

    public final String getName() {
        return "logError";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(BoardSheetController.class);
    }

    public final String getSignature() {
        return "logError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    /**
     * The receiver is the controller given to the constructor; a null throwable fails the
     * parameter check before forwarding.
     */
    public final void invoke(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "p1");
        BoardSheetController.forwardError((BoardSheetController) this.receiver, th);
    }
}
