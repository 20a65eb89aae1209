/*
 * Zero-argument Kotlin function object: each invocation builds a new JumpBoardHandler for the tip
 * view given at construction; super(0) declares arity zero.
 */
package app.minezo.widgets;

import com.lorvodex.matrix.minezo.widgets.CollectSuccessTipView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CollectTipViewFactory extends Lambda<CollectSuccessTipView.JumpBoardHandler> implements Function0<CollectSuccessTipView.JumpBoardHandler> {
    public final CollectSuccessTipView $view;

    public CollectTipViewFactory(CollectSuccessTipView collectSuccessTipView) {
        super(0);
        this.$view = collectSuccessTipView;
    }

    @Override
    public final CollectSuccessTipView.JumpBoardHandler invoke() {
        return new CollectSuccessTipView.JumpBoardHandler(this.$view);
    }
}
