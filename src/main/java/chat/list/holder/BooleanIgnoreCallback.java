package chat.list.holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanIgnoreCallback extends Lambda implements Function1 {
    public static final BooleanIgnoreCallback INSTANCE = new BooleanIgnoreCallback();

    public BooleanIgnoreCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ignoreResult((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void ignoreResult(Boolean result) {
    }
}
