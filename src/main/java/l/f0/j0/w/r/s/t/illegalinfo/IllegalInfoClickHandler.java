/*
 * Wraps IllegalInfoController.onIllegalInfoClick as a one-argument Kotlin function so it can be
 * passed as an Rx subscriber. invoke casts its argument to DetailNoteFeedHolder, forwards it to
 * the controller given at construction, and returns Unit.
 */
package l.f0.j0.w.r.s.t.illegalinfo;

import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class IllegalInfoClickHandler extends FunctionReference implements Function1 {
    public IllegalInfoClickHandler(IllegalInfoController illegalInfoController) {
        // Arity 1, with the controller stored as the receiver that handle reads back.
        super(1, illegalInfoController);
    }

    /**
     * getName, getOwner and getSignature describe the target for Kotlin reflection and for
     * comparing function references; they do not affect the call itself.
     */
    public final String getName() {
        return "onIllegalInfoClick";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(IllegalInfoController.class);
    }

    public final String getSignature() {
        return "onIllegalInfoClick(Lcom/lorvodex/matrix/notedetail/r10/entities/DetailNoteFeedHolder;)V";
    }

    public final void handle(DetailNoteFeedHolder detailNoteFeedHolder) {
        // A null holder throws here, reported under the parameter name p1.
        Intrinsics.checkParameterIsNotNull(detailNoteFeedHolder, "p1");
        IllegalInfoController.access$onIllegalInfoClick((IllegalInfoController) this.receiver, detailNoteFeedHolder);
    }

    @Override
    public Object invoke(Object detailNoteFeedHolder) {
        // Any argument that is not a DetailNoteFeedHolder fails this cast with ClassCastException.
        handle((DetailNoteFeedHolder) detailNoteFeedHolder);
        return Unit.INSTANCE;
    }
}
