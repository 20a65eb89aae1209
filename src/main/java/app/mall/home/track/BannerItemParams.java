/*
 * Captures one banner item's index, position, item reference and model at construction, then
 * writes them into a context builder each time it is invoked. The zero-based counters are sent
 * one-based, and the same item link fills both the link and the model link fields.
 */
package app.mall.home.track;

import app.mall.home.widget.view.pager.item.ItemRef;
import app.mall.home.widget.view.pager.item.BannerItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class BannerItemParams extends Lambda implements Function1 {
    public final int $index;
    public final BannerItemModel $model;
    public final int $position;
    public final ItemRef $item;

    public BannerItemParams(int index, ItemRef item, int position, BannerItemModel model) {
        super(1);
        this.$index = index;
        this.$item = item;
        this.$position = position;
        this.$model = model;
    }

    @Override
    public Object invoke(Object params_receiver) {
        invoke((ContextBuilder) params_receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder params_receiver) {
        Intrinsics.checkParameterIsNotNull(params_receiver, "$receiver");
        // Counters are shifted by one: index 0 becomes group index 1, and position 2 becomes item
        // position 3.
        params_receiver.setGroupIndex(this.$index + 1);
        params_receiver.setLink(this.$item.getLink());
        params_receiver.setItemPosition(this.$position + 1);
        params_receiver.setModelId(this.$model.getId());
        // The model type is not read from the model directly but from its banner layout.
        params_receiver.setModelType(this.$model.getBannerLayout().getModelType());
        params_receiver.setModelLink(this.$item.getLink());
    }
}
