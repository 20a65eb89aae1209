/*
 * Writes request context into a ContextBuilder when invoked: a one-based request index from the
 * stored position, the channel id and name, and a fixed channel index of 1.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class RequestParamsTrack extends Lambda implements Function1 {
    public final int position;
    public final String id;
    public final String name;

    public RequestParamsTrack(int i, String id, String name) {
        super(1);
        this.position = i;
        this.id = id;
        this.name = name;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        // The position is zero-based, so position 0 is reported as request index 1.
        contextBuilder.setRequestIndex(this.position + 1);
        String str = this.id;
        // A null id or name is sent as an empty string, not as null.
        if (str == null) {
            str = "";
        }
        contextBuilder.setChannelId(str);
        str = this.name;
        if (str == null) {
            str = "";
        }
        contextBuilder.setChannelName(str);
        contextBuilder.setChannelIndex(1);
    }
}
