package app.follow.tracking;

import androidx.recyclerview.widget.DiffUtil.DiffResult;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Bound reference to the controller's dispatchUpdatesToRecyclerView. It takes the new item list
 * together with its DiffUtil result and applies them to the list.
 */
public final class FollowListDispatchUpdatesRef extends FunctionReference implements Function1 {
    public final void dispatchUpdates(Pair<? extends List<? extends Object>, ? extends DiffResult> p1) {
        // A null pair throws before the controller is touched.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        // The receiver is the controller given to the constructor; the cast fails if another type
        // was bound.
        ((FollowUserController) this.receiver).dispatchUpdatesToRecyclerView(p1);
    }

    public final String getName() {
        return "dispatchUpdatesToRecyclerView";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FollowUserController.class);
    }

    public final String getSignature() {
        return "dispatchUpdatesToRecyclerView(Lkotlin/Pair;)V";
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((Pair) p1);
    }

    public Unit invoke(Pair<? extends List<? extends Object>, ? extends DiffResult> p1) {
        this.dispatchUpdates(p1);
        return Unit.INSTANCE;
    }

    public FollowListDispatchUpdatesRef(FollowUserController controller) {
        super(1, controller);
    }
}
