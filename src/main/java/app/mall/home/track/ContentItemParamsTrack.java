/*
 * Copies one content item's id, name, model type, link and position into a ContextBuilder each
 * time the function is applied. The values are fixed when the object is constructed.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class ContentItemParamsTrack extends Lambda implements Function1 {
    public final String id;
    public final String link;
    public final String name;
    public final int position;
    public final String type;

    /**
     * Argument order is id, name, type, link, then the zero-based position. super(1) gives the
     * Kotlin lambda base an arity of one.
     */
    public ContentItemParamsTrack(String str, String str2, String str3, String str4, int i) {
        super(1);
        this.id = str;
        this.name = str2;
        this.type = str3;
        this.link = str4;
        this.position = i;
    }

    @Override
    public Object invoke(Object o) {
        // Casts to ContextBuilder, so any other argument type throws ClassCastException.
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        contextBuilder.setObjectId(this.id);
        contextBuilder.setObjectName(this.name);
        contextBuilder.setModelType(this.type);
        contextBuilder.setLink(this.link);
        // The position is shifted to one-based, so position 0 is recorded as 1.
        contextBuilder.setObjectPosition(this.position + 1);
    }
}
