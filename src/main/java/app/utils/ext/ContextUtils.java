package app.utils.ext;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContextUtils {
    private ContextUtils() {
    }

    /** Runs block with context unless the context is an activity that is finishing or gone (a dialog could not be shown there). */
    public static void withContext(Context context, Function1<? super Context, Unit> block) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        block.invoke(context);
    }
}
