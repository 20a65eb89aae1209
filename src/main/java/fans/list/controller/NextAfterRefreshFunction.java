/*
 * Wraps FansController's nextAfterRefreshData as a bound one-argument Kotlin function, which
 * loadInitialData subscribes to the first fans load. The generic invoke casts its argument to a
 * Pair of item list and DiffUtil result and forwards it, returning Unit, while the name, owner and
 * signature methods describe the target for Kotlin reflection.
 */
package fans.list.controller;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class NextAfterRefreshFunction extends FunctionReference implements Function1 {
    public NextAfterRefreshFunction(FansController fansController) {
        super(1, fansController);
    }

    @Override
    public final String getName() {
        return "nextAfterRefreshData";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FansController.class);
    }

    @Override
    public final String getSignature() {
        return "nextAfterRefreshData(Lkotlin/Pair;)V";
    }

    @Override
    public Object invoke(Object obj) {
        invokePair((Pair) obj);
        return Unit.INSTANCE;
    }

    public final void invokePair(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
        Intrinsics.checkParameterIsNotNull(pair, "p1");
        // The receiver cast back to FansController is the controller passed to the constructor;
        // the call goes through the controller's static bridge.
        FansController.access$nextAfterRefreshData((FansController) this.receiver, pair);
    }
}
