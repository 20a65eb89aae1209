/*
 * Fills a ContextBuilder with an item's id, one-based position, name, model type and link. All of
 * them are captured at construction and written on each invocation.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class ItemParamsTrack extends Lambda implements Function1 {
    public final String id;
    public final String link;
    public final String modelType;
    public final String name;
    public final int position;

    /**
     * Argument order is id, zero-based position, name, model type, then link. The three trailing
     * strings share a type, so their order matters.
     */
    public ItemParamsTrack(String str, int i, String str2, String str3, String str4) {
        super(1);
        this.id = str;
        this.position = i;
        this.name = str2;
        this.modelType = str3;
        this.link = str4;
    }

    @Override
    public Object invoke(Object o) {
        // Casts to ContextBuilder, so a different argument type throws ClassCastException.
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        contextBuilder.setObjectId(this.id);
        // The position is converted to one-based, so position 2 becomes 3.
        contextBuilder.setObjectPosition(this.position + 1);
        contextBuilder.setObjectName(this.name);
        contextBuilder.setModelType(this.modelType);
        contextBuilder.setLink(this.link);
    }
}
