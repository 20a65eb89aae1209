package app.core.uikit.multiadapter;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import app.core.widgets.adapter.BaseItemBinder;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

/**
 * Registers several binders for one item class: {@code register(X.class).to(a, b).withLinker(f)}.
 * The linker gets the position and the item and returns the index of the binder among those given
 * to {@link #to}, or the binder's class.
 */
public final class OneToManyFlow<T> {
    private final MultiTypeAdapter adapter;
    private final Class<T> clazz;
    private BaseItemBinder<T, ?>[] binders;

    public OneToManyFlow(MultiTypeAdapter adapter, Class<T> clazz) {
        this.adapter = adapter;
        this.clazz = clazz;
    }

    @SafeVarargs
    public final OneToManyFlow<T> to(BaseItemBinder<T, ?>... binders) {
        this.binders = binders;
        return this;
    }

    /** Same as {@link #to}. */
    public OneToManyFlow<T> register(BaseItemBinder<T, ?>[] binders) {
        return to(binders);
    }

    /** Same as {@link #withLinker}. */
    public void register(Function2<Integer, T, ?> linker) {
        withLinker(linker);
    }

    public void withLinker(Function2<Integer, T, ?> linker) {
        if (binders == null || binders.length == 0) {
            throw new IllegalStateException("No binders were given for " + clazz.getName() + " before its linker");
        }
        MultiTypeAdapter.Linker wrapped = new MultiTypeAdapter.Linker(linker);
        for (BaseItemBinder<T, ?> binder : binders) {
            adapter.register(clazz, binder, wrapped);
        }
    }

    public void withKotlinClassLinker(Function2<Integer, T, ? extends KClass<? extends BaseItemBinder<T, ?>>> linker) {
        withLinker(linker);
    }

    public void withClassLinker(Function2<Integer, T, ? extends Class<? extends BaseItemBinder<T, ?>>> linker) {
        withLinker(linker);
    }
}
