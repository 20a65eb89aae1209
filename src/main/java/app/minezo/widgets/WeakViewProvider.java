/*
 * Zero-argument Kotlin function object: each invocation wraps the view given at construction in a
 * new WeakReference, while the field itself holds a strong reference.
 */
package app.minezo.widgets;

import android.view.View;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WeakViewProvider extends Lambda implements Function0<WeakReference<View>> {
    public final View $view;

    public WeakViewProvider(View view) {
        super(0);
        this.$view = view;
    }

    @Override
    public final WeakReference<View> invoke() {
        return new WeakReference<>(this.$view);
    }
}
